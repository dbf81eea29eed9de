/*
 * Loads ymconfig.properties into one Properties object on first use and exposes it as a map;
 * serveruri and gameid are read from it.
 */
package net.draroren.android.base.config;

import android.content.Context;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import net.draroren.android.base.log.Logger;

/**
 * The SDK's settings, read once from ymconfig.properties on the class path.
 */
public class ConfigManager {

	private static ConfigManager instance;

	private final Properties config = new Properties();

	private ConfigManager(Context context) {
		try {
			InputStream in = context.getClassLoader().getResourceAsStream("ymconfig.properties");
			// If the file is absent or unreadable, the error is only logged and the map stays
			// empty, so later lookups return null.
			config.load(in);
			in.close();
		} catch (Throwable e) {
			Logger.error("", ConfigManager.class, "ymconfig.properties not read: " + e);
		}
	}

	/**
	 * The context matters only on the first call; later calls return the instance built then.
	 */
	public synchronized static ConfigManager getInstance(Context context) {
		if (instance == null) {
			instance = new ConfigManager(context);
		}
		return instance;
	}

	public Map<?, ?> getConfig() {
		return config;
	}

}
