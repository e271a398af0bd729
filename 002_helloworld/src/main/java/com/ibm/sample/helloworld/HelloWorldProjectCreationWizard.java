/*
 * Configures a project-creation wizard to reuse the plugin's dialog settings and resolve icon
 * paths against the plugin's install location.
 */
package com.ibm.sample.helloworld;

import com.ibm.samplegallery.wizards.ExampleProjectCreationWizard;

import org.eclipse.jface.resource.ImageDescriptor;

public class HelloWorldProjectCreationWizard extends ExampleProjectCreationWizard {
	public HelloWorldProjectCreationWizard() {
		setDialogSettings(HelloWorldPlugin.getDefault().getDialogSettings());
		setNeedsProgressMonitor(true);
	}

	protected ImageDescriptor getImageDescriptor(String iconPath) {
		// A malformed path yields the missing-image descriptor rather than an exception.
		return HelloWorldPlugin.getDefault().getImageDescriptor(iconPath);
	}
}
