/*
 * Stand-in for the sample gallery's example project wizard. It reads its own entry in plugin.xml
 * (the project's name, its zip archive and the banner), takes its page image from
 * getImageDescriptor(banner), and finishing creates the project by extracting the archive into the
 * workspace.
 */
package com.ibm.samplegallery.wizards;

import com.ibm.samplegallery.GalleryWizardActionHelper;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.Wizard;
import org.w3c.dom.Element;

public abstract class ExampleProjectCreationWizard extends Wizard {

	private final Element project;

	public ExampleProjectCreationWizard() {
		project = (Element) GalleryWizardActionHelper.findWizard("class", getClass().getName()) //$NON-NLS-1$
				.getElementsByTagName("project").item(0); //$NON-NLS-1$
		setDefaultPageImageDescriptor(getImageDescriptor(project.getAttribute("banner"))); //$NON-NLS-1$
	}

	protected abstract ImageDescriptor getImageDescriptor(String iconPath);

	public boolean performFinish() {
		try {
			GalleryWizardActionHelper.importArchive(project, project.getAttribute("archive"), //$NON-NLS-1$
					project.getAttribute("name")); //$NON-NLS-1$
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
