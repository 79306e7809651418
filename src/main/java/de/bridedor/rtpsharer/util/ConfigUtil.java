package de.bridedor.rtpsharer.util;

/**
 * Settings live in public static fields, so the whole process shares one copy and any assignment
 * changes it for every later reader.
 */
public class ConfigUtil {

	public static String destinationAddress = "127.0.0.1";
	public static Integer destinationPort = 22224;
	// Für Rtpbox - Einstellungen
	public static Integer sourcePort = 22227;

	// Sharer IP
	/**
	 * Die IP, mit der sich der Benutzer eingeloggt hat
	 */
	public static String sharerIP = "127.0.0.1";

	// Quality Settings
	// Framerate
	public static int frameRate = 20;

	// 1024x768
	public static int videoHeight = 768;
	public static int videoWidth = 1024;
	public static float quality = 1.0f;// 1 ist 100%

	// Verbindung oder nicht
	public static boolean connection = false;

	/**
	 * These start as null until assigned, so readers must handle the unset case.
	 */
	public static String SID = null;
	public static String PUBLIC_SID = null;
	public static String RECORDER = null;
	// red5 IP
	public static String rtmphostlocal;
	public static String red5httpport;
	public static String webAppRootKey;

	// Confidence Monitor Settings
	public static String ROOM = null;

}
