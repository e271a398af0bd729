/*
 * Stand-in for the sample gallery's action: running it finishes the sample's wizard, which the IDE
 * would show first.
 */
package com.ibm.samplegallery;

import org.eclipse.jface.wizard.IWizard;

public abstract class GalleryWizardAction {

	public abstract IWizard getWizard();

	public void run() {
		getWizard().performFinish();
	}
}
