/* Stand-in for the IDE's exception for a connection profile that cannot be made. */
package org.eclipse.datatools.connectivity;

public class ConnectionProfileException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConnectionProfileException(String message) {
		super(message);
	}
}
