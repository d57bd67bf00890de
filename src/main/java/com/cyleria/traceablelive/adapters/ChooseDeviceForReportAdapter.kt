/*
 * Declares an adapter class that has no members or behaviour.
 */
package com.cyleria.traceablelive.adapters

class ChooseDeviceForReportAdapter {
}
