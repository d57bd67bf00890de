/*
 * Holds one account record read from JSON by Jackson, with postal and company details, cardholder
 * and card fields, audit timestamps and users, and flags for subscription kind, premium, SMS,
 * suspension and activity.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON keys are skipped rather than failing the read. zip is the only non-nullable
 * property, and the cardholder, card and expiry fields are typed Any?, so Jackson keeps whatever
 * JSON shape arrives for them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationAccount(
    val address1: String?,
    val address2: String?,
    val cardHolderAddressLine1: Any?,
    val cardHolderAddressLine2: Any?,
    val cardHolderCity: Any?,
    val cardHolderCountry: Any?,
    val cardHolderEmail: Any?,
    val cardHolderName: Any?,
    val cardHolderPhone: Any?,
    val cardHolderState: Any?,
    val cardHolderZipCode: Any?,
    val cardNumber: Any?,
    val city: String?,
    val companyName: String?,
    val country: String?,
    val countryCode: String?,
    val createdAt: String?,
    val createdBy: String?,
    val expirationMonth: Any?,
    val expirationYear: Any?,
    val hasPaymentMethod: Boolean?,
    val id: Int?,
    val isActive: Boolean?,
    val isAnnualSubscription: Boolean?,
    val isInvoiceAccount: Boolean?,
    val isMonthlySubscription: Boolean?,
    val isPremium: Boolean?,
    val isSMSEnabled: Boolean?,
    val isSuspended: Boolean?,
    val isTraceableGoEnabled: Boolean?,
    val isTrialSubscription: Boolean?,
    val modifiedAt: String?,
    val modifiedBy: String?,
    val partnerId: Int?,
    val phone: String?,
    val serviceLevel: Int?,
    val state: String?,
    val subscriptionStart: String?,
    val zip: String
)
