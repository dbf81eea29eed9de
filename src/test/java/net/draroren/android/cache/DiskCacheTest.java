/*
 * Tests DiskCache.trim on four 100-byte files whose modification times are set back by different
 * numbers of minutes. Negative limits must keep every file, and an age limit must remove only the
 * files older than it. A size limit must then remove the oldest of the remaining files until their
 * total fits.
 */
package net.draroren.android.cache;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DiskCacheTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static final long MINUTE = 60 * 1000;

	/**
	 * The file is backdated by minutesOld minutes, so the age order in each test comes only from
	 * this argument; the 100 zero bytes give a known size.
	 */
	File file(String name, long minutesOld) throws Exception {
		File file = new File(folder.getRoot(), name);
		FileOutputStream out = new FileOutputStream(file);
		out.write(new byte[100]);
		out.close();
		file.setLastModified(System.currentTimeMillis() - minutesOld * MINUTE);
		return file;
	}

	String[] trimmed(long maxSize, long maxAge) throws Exception {
		// join waits on what trim returns, so the listing sees the finished trim; the sort is
		// needed because File.list gives no fixed order.
		new DiskCache(folder.getRoot(), maxSize, maxAge).trim().join();
		String[] left = folder.getRoot().list();
		Arrays.sort(left);
		return left;
	}

	@Test
	public void trimDeletesExpiredThenOldestUntilUnderMaxSize() throws Exception {
		file("expired", 120);
		file("old", 30);
		file("middle", 20);
		file("new", 10);
		assertArrayEquals(new String[] { "expired", "middle", "new", "old" }, trimmed(-1, -1));
		// Each call trims the same folder, so the effect of the call before carries over. Here
		// only "expired", 120 minutes old, is past the 60-minute limit.
		assertArrayEquals(new String[] { "middle", "new", "old" }, trimmed(-1, 60 * MINUTE));
		// Three files of 100 bytes make 300 bytes, which is over 250. Deleting the oldest, "old"
		// at 30 minutes, leaves 200 bytes, so the trim stops there.
		assertArrayEquals(new String[] { "middle", "new" }, trimmed(250, 60 * MINUTE));
	}

}
