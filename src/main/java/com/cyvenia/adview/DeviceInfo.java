/*
 * Static helpers that build device identifiers and the WebView user agent, caching results in
 * static fields. getDeviceId2 asks the TelephonyManager for a device ID. If that is null, it uses
 * a random UUID kept in an INSTALLATION file under the app's files directory. getHashedDeviceId
 * turns the result into an MD5 digest in lowercase hex.
 */
package com.cyvenia.adview;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class DeviceInfo {
	private static String userAgent = null;
	private static String installationId = null;

	/**
	 * Returns null if MD5 is unavailable; the string is encoded with the platform default charset.
	 */
	public static String md5(String s) {
		String retval = null;
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(s.getBytes());
			retval = toHex(digest.digest());
		} catch (NoSuchAlgorithmException e) {
		}
		return retval;
	}

	/**
	 * Each byte becomes two lowercase hex digits: 0x0A masks to 10, gets a leading zero and gives
	 * "0a"; the byte -1 masks to 255 and gives "ff".
	 */
	public static String toHex(byte[] bytes) {
		StringBuffer sb = new StringBuffer();
		for (byte aByte : bytes) {
			int b = aByte & 0xff;
			if (b < 0x10) {
				sb.append('0');
			}
			sb.append(Integer.toHexString(b));
		}
		return sb.toString();
	}

	/*
	 * Get the user agent string, cached after the first successful call
	 */
	public static String getUserAgent(Context context) {
		if (userAgent == null) {
			// First tries the hidden WebSettings(Context, WebView) constructor via reflection; if
			// that throws, it creates a WebView and reads that view's user agent.
			try {
				Constructor<WebSettings> constructor = WebSettings.class
						.getDeclaredConstructor(Context.class, WebView.class);
				constructor.setAccessible(true);
				try {
					WebSettings settings = constructor.newInstance(context,
							null);

					userAgent = settings.getUserAgentString();

				} finally {
					constructor.setAccessible(false);
				}
			} catch (Exception e) {
				userAgent = new WebView(context).getSettings()
						.getUserAgentString();
				return userAgent;
			}
		}
		return userAgent;
	}

	public synchronized static String getInstallationId(Context context) {
		// Computed once per process; if creating or reading the file throws, a fixed fallback ID
		// is cached in its place.
		if (installationId == null) {
			File installation = new File(context.getFilesDir(), "INSTALLATION");
			try {
				if (!installation.exists())
					createInstallationFile(installation);
				installationId = readInstallationFile(installation);
			} catch (Exception e) {
				installationId = "1234567890";
			}
		}
		return installationId;
	}

	private static String readInstallationFile(File installation)
			throws IOException {
		RandomAccessFile f = new RandomAccessFile(installation, "r");
		try {
			// Reads the whole file as one string in the default charset; the file length is cast
			// to int.
			byte[] bytes = new byte[(int) f.length()];
			f.readFully(bytes);
			return new String(bytes);
		} finally {
			f.close();
		}
	}

	private static void createInstallationFile(File installation)
			throws IOException {
		FileOutputStream out = new FileOutputStream(installation);
		try {
			String id = UUID.randomUUID().toString();
			out.write(id.getBytes());
		} catch (IOException e) {
			installation.delete();
			throw e;
		} finally {
			out.close();
		}
	}

	/**
	 * Returns the telephony device ID, the installation ID when that is null, or "unknown" when
	 * the read is refused with a SecurityException.
	 */
	public static String getDeviceId2(Context context) {
		String deviceId = "unknown";

		try {
			deviceId = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			if (deviceId == null) {
				deviceId = getInstallationId(context);
			}

		} catch (SecurityException e) {
			// we'll just leave deviceId set to unknown
		}

		return deviceId;
	}

	public static String getHashedDeviceId(Context context) {
		String deviceId = getDeviceId2(context);
		if (deviceId != "unknown") {
			deviceId = md5(deviceId);
		}
		return deviceId;
	}

	public static String getNetworkOperatorName2(Context context) {
		return ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE))
				.getNetworkOperatorName();
	}

}
