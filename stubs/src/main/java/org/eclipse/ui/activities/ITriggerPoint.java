/* Stand-in for the IDE's activity trigger point. */
package org.eclipse.ui.activities;

public interface ITriggerPoint {
}
