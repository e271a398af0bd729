/*
 * Stand-in for the IDE's UI plug-in base class. The plug-in's bundle is its own install location:
 * the folder or jar that its classes are loaded from.
 */
package org.eclipse.ui.plugin;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

public abstract class AbstractUIPlugin {

	private IDialogSettings dialogSettings;

	public Bundle getBundle() {
		URL location = getClass().getProtectionDomain().getCodeSource().getLocation();
		try {
			return Platform.bundleAt(location.getPath().endsWith("/") ? location //$NON-NLS-1$
					: new URL("jar:" + location + "!/")); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		}
	}

	public IDialogSettings getDialogSettings() {
		if (dialogSettings == null) {
			dialogSettings = new DialogSettings("Workbench"); //$NON-NLS-1$
		}
		return dialogSettings;
	}

	public IWorkbench getWorkbench() {
		return PlatformUI.getWorkbench();
	}
}
