package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The device a pin or unpin was applied to. Nothing reads it, so none of its fields is bound.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PinUnpinDataItem
