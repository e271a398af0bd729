/* Stand-in for the IDE's database driver instance. */
package org.eclipse.datatools.connectivity.drivers;

public class DriverInstance {

	private final String id;

	DriverInstance(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
