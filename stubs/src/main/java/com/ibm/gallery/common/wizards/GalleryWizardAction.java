/* Stand-in for the sample gallery's action under its newer name: it adds nothing to the older one. */
package com.ibm.gallery.common.wizards;

public abstract class GalleryWizardAction extends com.ibm.samplegallery.GalleryWizardAction {
}
