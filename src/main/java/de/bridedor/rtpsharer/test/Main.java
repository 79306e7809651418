/*
 * Starts a Streamer after setting the shared static destination address in ConfigUtil to the local
 * loopback address.
 */
package de.bridedor.rtpsharer.test;

import de.bridedor.rtpsharer.main.Streamer;
import de.bridedor.rtpsharer.util.ConfigUtil;

public class Main {
	public static void main(String[] args){
	    ConfigUtil.destinationAddress="127.0.0.1";
		Streamer streamer = new Streamer();
		streamer.start();
	}

}
