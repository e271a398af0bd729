/*
 * Stand-in for the IDE's project interchange import wizard. Finishing it extracts the sample's zip
 * archive, named in plugin.xml, into the workspace, then creates and runs the sample's post-import
 * operation named there.
 */
package com.ibm.etools.project.interchange.generic;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.samplegallery.GalleryWizardActionHelper;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.Wizard;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CustomProjectInterchangeImportWizard extends Wizard {

	private final Element sample;

	private CustomProjectInterchangeImportWizard(Element sample) {
		this.sample = sample;
	}

	public static IWizard createInstance(String wizardId, String sampleId) {
		NodeList samples = GalleryWizardActionHelper.findWizard("id", wizardId).getElementsByTagName("sample"); //$NON-NLS-1$ //$NON-NLS-2$
		for (int i = 0; i < samples.getLength(); i++) {
			if (sampleId.equals(((Element) samples.item(i)).getAttribute("id"))) { //$NON-NLS-1$
				return new CustomProjectInterchangeImportWizard((Element) samples.item(i));
			}
		}
		throw new IllegalArgumentException("No sample " + sampleId + " in wizard " + wizardId); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public boolean performFinish() {
		try {
			GalleryWizardActionHelper.importArchive(sample, sample.getAttribute("archive"), ""); //$NON-NLS-1$ //$NON-NLS-2$
			((WTPOperation) Class.forName(sample.getAttribute("postImportOperation")).getDeclaredConstructor() //$NON-NLS-1$
					.newInstance()).run(new NullProgressMonitor());
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
