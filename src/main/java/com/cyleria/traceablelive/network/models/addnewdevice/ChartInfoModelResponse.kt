/*
 * A concrete list type, so a top-level JSON array deserializes into typed chart items.
 */
package com.cyleria.traceablelive.network.models.addnewdevice

class ChartInfoModelResponse : ArrayList<ChartInfoModelResponseItem>()
