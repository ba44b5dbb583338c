/*
 * Checks DeviceInfo's hex and MD5 helpers, that the installation id persists in its file across
 * calls, and that Logger drops messages above its set level.
 */
package com.cyvenia.adview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoAndLoggerTest {

	@Test
	public void toHexKeepsLeadingZeroAndMd5IsHex() {
		// 0x0a must print as "0a", not "a", so every byte takes exactly two digits; 0xff prints as
		// "ff" despite being a negative byte.
		assertEquals("0aff", DeviceInfo.toHex(new byte[] { 0x0a, (byte) 0xff }));
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", DeviceInfo.md5(""));
	}

	@Test
	public void installationIdIsKeptInItsFile() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		String id = DeviceInfo.getInstallationId(context);
		File file = new File(context.getFilesDir(), "INSTALLATION");
		assertEquals(id, new String(Files.readAllBytes(file.toPath())));
		assertEquals(36, id.length());
		// A second call must return the same value the file holds, so the id is made once and then
		// reused.
		assertEquals(id, DeviceInfo.getInstallationId(context));
	}

	@Test
	public void loggerPrintsOnlyLevelsUpToItsOwn() {
		Logger logger = new Logger("owner");
		logger.setLogLevel(1);
		ShadowLog.clear();
		// Only the first call is printed. It must come out at Log.ERROR with msg "one " including
		// the trailing space, and the tag argument is not part of msg.
		logger.log(1, 1, "Shown", "one");
		logger.log(2, 1, "Hidden", "two");
		assertEquals(1, ShadowLog.getLogs().size());
		assertEquals(Log.ERROR, ShadowLog.getLogs().get(0).type);
		assertEquals("one ", ShadowLog.getLogs().get(0).msg);
	}
}
