/*
 * Feeds scripted command lines from the console and from players into the stub server running the
 * plug-in, then compares everything printed. The checks cover the chat produced, the reply
 * messages, and the permission, unknown-player and usage errors.
 */
package com.Velbevan.FakeChat;

import static org.junit.Assert.*;

import java.io.*;
import java.util.Scanner;
import org.bukkit.Server;
import org.junit.Test;

public class mainTest {
	String p = new main().Prefix;

	String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Server(new PrintStream(out), "Bob", "Alice").run(new Scanner(lines));
		return out.toString();
	}

	@Test
	public void fakechat() throws Exception {
		// The &c in the chat line becomes §c, while the echo sent to the console keeps the raw &c.
		assertEquals("<Bob> hi \u00a7cthere\n" + p + " Bob Say => hi &cthere\n",
				run("console /fakechat Bob hi &cthere"));
		assertTrue(run("Alice /fakechat Bob hi\nconsole /fakechat Nobody hi\nconsole /fakechat Bob")
				.startsWith("[to Alice] " + p + "You Have'nt Permisson\n" + p
						+ "Don't Find Player\n" + p + "Command Use\n"));
	}

	@Test
	public void fakechatall() throws Exception {
		// Bob chats before Alice because the stub keeps players in the order they were added.
		assertEquals("<Bob> I am Bob\n<Alice> I am Alice\n" + p + "2 Players affected\n",
				run("console /fakechatall I am %player%"));
		assertTrue(run("Bob /fakechatall x\nconsole /fakechatall")
				.startsWith("[to Bob] " + p + "You Have'nt Permisson\n" + p + "Command Use\n"));
	}
}
