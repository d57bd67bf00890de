/*
 * Jackson-read error body whose private setters stop outside code from reassigning error or
 * message.
 */
package com.cyleria.traceablelive.models

import com.fasterxml.jackson.annotation.JsonProperty

class ErrorResponse {

    @JsonProperty("error")
    var error: Error? = null
        private set

    @JsonProperty("message")
    var message: String? = null
        private set

}
