/*
 * Trims a DiskCache directory in two passes. The first pass deletes the files the cache marks for
 * deletion and, when maxSize is positive, totals the sizes of the rest. The second pass sorts
 * those remaining files with the cache's comparator and deletes them from the front until the
 * total is no more than maxSize.
 */
package net.draroren.android.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class CacheTrimTask implements Runnable {

	final DiskCache owner;
	
	CacheTrimTask(DiskCache owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		try {
			File cacheDirectory = owner.cacheDir;
			if (cacheDirectory.exists() || cacheDirectory.mkdirs()) {
				File[] files = owner.listFiles();
				if (files != null) {
					//筛选
					List<File> trimList = new ArrayList<File>();
					long size = 0;
					for (int i = 0; i < files.length; i++) {
						File file = files[i];
						if (owner.shouldDelete(file)) {
							file.delete();
						} else if (file.exists()) {
							// If maxSize is -1 or 0, nothing is collected and size stays 0, so the
							// second loop removes nothing.
							if (owner.maxSize != -1 && owner.maxSize > 0) {
								size += file.length();
								trimList.add(file);
							}
						}
					}
					//删除
					Collections.sort(trimList, new CacheFileComparator(owner));
					Iterator<File> iter = trimList.iterator();
					// The counter stops the loop after 10,001 iterations, so one run may leave the
					// cache over its limit.
					int deletionsLeft = 10000;
					while (size > owner.maxSize && iter.hasNext()) {
						try {
							File oldest = iter.next();
							size -= oldest.length();
							iter.remove();
							oldest.delete();
						} catch (Throwable e) {
						}
						deletionsLeft--;
						if (deletionsLeft < 0)
							break;
					}
				}
			}
		} catch (Throwable e) {

		}
	}

}
