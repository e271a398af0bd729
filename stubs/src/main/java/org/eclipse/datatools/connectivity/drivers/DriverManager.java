/* Stand-in for the IDE's database driver manager: driver instances live in memory. */
package org.eclipse.datatools.connectivity.drivers;

public class DriverManager {

	private static final DriverManager INSTANCE = new DriverManager();

	public static DriverManager getInstance() {
		return INSTANCE;
	}

	public DriverInstance createNewDriverInstance(String templateId, String name, String jarList) {
		return new DriverInstance(templateId + "." + name); //$NON-NLS-1$
	}
}
