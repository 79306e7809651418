/*
 * Repeatedly captures the full screen, scales it to the configured video size, JPEG-encodes it at
 * the configured quality and sends the bytes over UDP to the configured destination. Each frame is
 * split into chunks of at most 1400 bytes, each prefixed with a 12-byte RTP fixed header. One
 * sequence counter runs across all frames, and the loop paces itself by sleeping between frames.
 */
package de.bridedor.rtpsharer.main;

import java.awt.*;
import java.awt.image.*;
import java.io.*;
import java.net.*;
import java.nio.*;
import javax.imageio.*;

import de.bridedor.rtpsharer.util.ConfigUtil;

public class Streamer extends Thread {

	public void run() {
		try (DatagramSocket socket = new DatagramSocket(ConfigUtil.sourcePort)) {
			Robot robot = new Robot();
			ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
			ImageWriteParam param = writer.getDefaultWriteParam();
			param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
			param.setCompressionQuality(ConfigUtil.quality);
			short sequence = 0;
			while (true) {
				BufferedImage image = new BufferedImage(ConfigUtil.videoWidth, ConfigUtil.videoHeight, BufferedImage.TYPE_INT_RGB);
				image.getGraphics().drawImage(robot.createScreenCapture(new Rectangle(Toolkit.getDefaultToolkit().getScreenSize())), 0, 0, ConfigUtil.videoWidth, ConfigUtil.videoHeight, null);
				ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
				writer.setOutput(ImageIO.createImageOutputStream(jpeg));
				writer.write(null, new IIOImage(image, null, null), param);
				byte[] data = jpeg.toByteArray();
				// Milliseconds times 90 gives a 90 kHz clock, truncated to int; all chunks of one
				// frame share it.
				int timestamp = (int) (System.currentTimeMillis() * 90);
				for (int offset = 0; offset < data.length; offset += 1400) {
					int length = Math.min(1400, data.length - offset);
					// Second byte is payload type 96, with the marker bit added (0xE0) on a
					// frame's last chunk. For example, 3000 bytes become chunks of 1400, 1400 and
					// 200, and only the third is marked. The sequence wraps at the short range.
					byte[] packet = ByteBuffer.allocate(12 + length).put((byte) 0x80).put((byte) (offset + length == data.length ? 0xE0 : 96)).putShort(sequence++).putInt(timestamp).putInt(hashCode()).put(data, offset, length).array();
					socket.send(new DatagramPacket(packet, packet.length, InetAddress.getByName(ConfigUtil.destinationAddress), ConfigUtil.destinationPort));
				}
				// A frame rate of zero throws here, and the catch ends the thread.
				sleep(1000 / ConfigUtil.frameRate);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
