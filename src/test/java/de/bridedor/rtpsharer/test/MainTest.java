/*
 * Checks that the first datagram reaching the destination port carries the JPEG start marker FF D8
 * directly after the 12-byte header.
 */
package de.bridedor.rtpsharer.test;

import static org.junit.Assert.*;

import java.net.*;

import org.junit.Test;

import de.bridedor.rtpsharer.util.ConfigUtil;

public class MainTest {

	@Test(timeout = 10000)
	public void streamsJpegFrames() throws Exception {
		// Binding before calling main ensures the first packet has a listener.
		try (DatagramSocket socket = new DatagramSocket(ConfigUtil.destinationPort)) {
			Main.main(null);
			byte[] data = new byte[14];
			socket.receive(new DatagramPacket(data, 14));
			assertEquals((byte) 0xFF, data[12]);
			assertEquals((byte) 0xD8, data[13]);
		}
	}
}
