package com.ibm.sample.helloworld;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The main plugin class to be used in the desktop.
 */
public class HelloWorldPlugin extends AbstractUIPlugin {
	//The shared instance.
	private static HelloWorldPlugin plugin;
	//Resource bundle.
	private ResourceBundle resourceBundle;
	
	/**
	 * The constructor.
	 */
	public HelloWorldPlugin() {
		super();
		plugin = this;
		try {
			resourceBundle = ResourceBundle.getBundle("com.ibm.sample.helloworld.messages"); //$NON-NLS-1$
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
	}

	/**
	 * Returns the shared instance.
	 */
	public static HelloWorldPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the image descriptor for the given path relative to the plugin's
	 * install location, or the missing image descriptor if the URL is malformed.
	 */
	public ImageDescriptor getImageDescriptor(String id) {
		ImageDescriptor descriptor = null;
		try {
			URL installURL = getBundle().getEntry("/"); //$NON-NLS-1$
			URL url = new URL(installURL, id);
			descriptor = ImageDescriptor.createFromURL(url);
		} catch (MalformedURLException e) {
			descriptor = ImageDescriptor.getMissingImageDescriptor();
		}
		return descriptor;
	}
	
	/**
	 * Returns the string from the plugin's resource bundle, or 'key' if not found.
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = HelloWorldPlugin.getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle.
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

}
