package com.ibm.sample.jsf;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The main plugin class to be used in the desktop.
 */
public class JsfSamplePlugin extends AbstractUIPlugin {
	//The shared instance.
	private static JsfSamplePlugin plugin;
	
	/**
	 * The constructor.
	 */
	public JsfSamplePlugin() {
		super();
		plugin = this;
	}

	/**
	 * Returns the shared instance.
	 */
	public static JsfSamplePlugin getDefault() {
		return plugin;
	}
}
