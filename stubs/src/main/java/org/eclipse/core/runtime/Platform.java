/*
 * Stand-in for the IDE's runtime platform. The installation is the folder that the system property
 * osgi.install.area names; a plug-in is installed where the folder plugins/<id> exists under it.
 * This stand-in runs no product.
 */
package org.eclipse.core.runtime;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.osgi.service.datalocation.Location;
import org.osgi.framework.Bundle;

public final class Platform {

	public static Location getInstallLocation() {
		return (Location) Proxy.newProxyInstance(Location.class.getClassLoader(), new Class<?>[] { Location.class },
				(proxy, method, args) -> method.getName().equals("getURL") ? folder("").toURI().toURL() : null); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static Bundle getBundle(String id) {
		File plugin = folder("plugins/" + id); //$NON-NLS-1$
		try {
			return plugin.isDirectory() ? bundleAt(plugin.toURI().toURL()) : null;
		} catch (MalformedURLException e) {
			return null;
		}
	}

	public static IProduct getProduct() {
		return null;
	}

	/** A bundle whose entries are the paths under root. */
	public static Bundle bundleAt(URL root) {
		return (Bundle) Proxy.newProxyInstance(Bundle.class.getClassLoader(), new Class<?>[] { Bundle.class },
				(proxy, method, args) -> method.getName().equals("getEntry") //$NON-NLS-1$
						? new URL(root, ((String) args[0]).replaceFirst("^/+", "")) : null); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static File folder(String path) {
		return new File(System.getProperty("osgi.install.area"), path); //$NON-NLS-1$
	}
}
