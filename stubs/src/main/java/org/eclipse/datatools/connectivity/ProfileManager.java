/*
 * Stand-in for the IDE's connection profile manager: profiles live in memory, and a second profile
 * of one name is refused. Creating a profile prints its name and provider.
 */
package org.eclipse.datatools.connectivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ProfileManager {

	private static final ProfileManager INSTANCE = new ProfileManager();

	private final Map<String, Properties> profiles = new HashMap<String, Properties>();

	public static ProfileManager getInstance() {
		return INSTANCE;
	}

	public synchronized void createProfile(String name, String description, String providerId,
			Properties baseProperties, String parentProfile, boolean autoConnect) throws ConnectionProfileException {
		if (profiles.containsKey(name)) {
			throw new ConnectionProfileException("A connection profile named " + name + " exists already"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		profiles.put(name, baseProperties);
		System.out.println("Connection profile created: " + name + " (" + providerId + ", " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ baseProperties.getProperty("org.eclipse.datatools.connectivity.db.URL") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
