/*
 * Sorts cache files by lastModified, oldest first, for trimming. It compares instead of
 * subtracting, so large time gaps cannot overflow an int result.
 */
package net.draroren.android.cache;

import java.io.File;
import java.util.Comparator;

/** Oldest file first, by last modified time. */
class CacheFileComparator implements Comparator<File> {

	final DiskCache owner;

	CacheFileComparator(DiskCache owner){
		this.owner = owner;
	}

	@Override
	public int compare(File a, File b) {
		long left = a.lastModified();
		long right = b.lastModified();
		return left < right ? -1 : (left == right ? 0 : 1);
	}

}
