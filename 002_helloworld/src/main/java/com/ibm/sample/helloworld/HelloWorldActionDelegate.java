package com.ibm.sample.helloworld;

import com.ibm.samplegallery.GalleryWizardAction;
import com.ibm.samplegallery.GalleryWizardActionHelper;

import org.eclipse.jface.wizard.IWizard;

/**
 * A sample delegate for the Sample Gallery feature that opens the standard
 * import wizard for this sample.
 */
public class HelloWorldActionDelegate extends GalleryWizardAction {
	public IWizard getWizard() {
		return GalleryWizardActionHelper.getSampleGalleryImportWizard("com.ibm.sample.helloworld.com.ibm.sample.helloWorldWizard"); //$NON-NLS-1$
	}
}
