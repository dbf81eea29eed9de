/*
 * Holds the folder and its limits; trim hands this object to a CacheTrimTask on a new thread,
 * which uses listFiles and shouldDelete.
 */
package net.draroren.android.cache;

import java.io.File;

/**
 * A folder of cached files, trimmed in the background: expired files go, then the oldest until the rest fits.
 */
public class DiskCache {

	final File cacheDir;

	/** Bytes; -1: no limit. */
	final long maxSize;

	/** Milliseconds since a file was last modified; -1: files never expire. */
	final long maxAge;

	public DiskCache(File cacheDir, long maxSize, long maxAge) {
		this.cacheDir = cacheDir;
		this.maxSize = maxSize;
		this.maxAge = maxAge;
	}

	File[] listFiles() {
		// Null when the folder does not exist or cannot be read, per File.listFiles.
		return cacheDir.listFiles();
	}

	boolean shouldDelete(File file) {
		// With maxAge 60000, a file last changed 61 s ago is expired, while one changed exactly 60
		// s ago is kept, because the test is strictly greater.
		return maxAge != -1 && System.currentTimeMillis() - file.lastModified() > maxAge;
	}

	/** Starts the trim on a thread of its own and returns that thread. */
	public Thread trim() {
		Thread thread = new Thread(new CacheTrimTask(this));
		thread.start();
		return thread;
	}

}
