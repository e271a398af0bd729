/* Stand-in for the IDE's trigger point manager. */
package org.eclipse.ui.activities;

public interface ITriggerPointManager {

	ITriggerPoint getTriggerPoint(String id);
}
