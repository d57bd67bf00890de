/*
 * Holds one account record read from JSON by Jackson, with each constructor property bound to a
 * PascalCase key through its @JsonProperty name. The class has no logic of its own: as a data
 * class, it gets equals, hashCode, copy and componentN functions built from all of its constructor
 * properties.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * With ignoreUnknown = true, payload keys that match none of these names are skipped rather than
 * failing the read, so extra fields do not break parsing. Every property is nullable, so a key
 * sent as JSON null is held as null without error. CreatedAt, ModifiedAt, SubscriptionStart and
 * the expiration month and year are kept as raw strings, with no parsing or format check here.
 * Near-duplicate keys such as Address1 and AddressLine1, or Zip and CardHolderZipCode, bind to
 * separate properties, and nothing in this class merges them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Account(
    @JsonProperty("Address1") val address1: String?,
    @JsonProperty("Address2") val address2: String?,
    @JsonProperty("AddressLine1") val addressLine1: String?,
    @JsonProperty("AddressLine2") val addressLine2: String?,
    @JsonProperty("CardHolderCity") val cardHolderCity: String?,
    @JsonProperty("CardHolderCountry") val cardHolderCountry: String?,
    @JsonProperty("CardHolderName") val cardHolderName: String?,
    @JsonProperty("CardHolderPhone") val cardHolderPhone: String?,
    @JsonProperty("CardHolderState") val cardHolderState: String?,
    @JsonProperty("CardHolderZipCode") val cardHolderZipCode: String?,
    @JsonProperty("CardNumber") val cardNumber: String?,
    @JsonProperty("CardType") val cardType: String?,
    @JsonProperty("City") val city: String?,
    @JsonProperty("CompanyName") val companyName: String?,
    @JsonProperty("Country") val country: String?,
    @JsonProperty("CountryCode") val countryCode: String?,
    @JsonProperty("CreatedAt") val createdAt: String?,
    @JsonProperty("CreatedBy") val createdBy: String?,
    @JsonProperty("DefaultPaymentMethod") val defaultPaymentMethod: Boolean?,
    @JsonProperty("Email") val email: String?,
    @JsonProperty("ExpirationMonth") val expirationMonth: String?,
    @JsonProperty("ExpirationYear") val expirationYear: String?,
    @JsonProperty("HasPaymentMethod") val hasPaymentMethod: Boolean?,
    @JsonProperty("Id") val id: Int?,
    @JsonProperty("IsActive") val isActive: Boolean?,
    @JsonProperty("IsAnnualSubscription") val isAnnualSubscription: Boolean?,
    @JsonProperty("IsInvoiceAccount") val isInvoiceAccount: Boolean?,
    @JsonProperty("IsMonthlySubscription") val isMonthlySubscription: Boolean?,
    @JsonProperty("IsPremium") val isPremium: Boolean?,
    @JsonProperty("IsSMSEnabled") val isSMSEnabled: Boolean?,
    @JsonProperty("IsSuspended") val isSuspended: Boolean?,
    @JsonProperty("IsTraceableGoEnabled") val isTraceableGoEnabled: Boolean?,
    @JsonProperty("IsTrialSubscription") val isTrialSubscription: Boolean?,
    @JsonProperty("ModifiedAt") val modifiedAt: String?,
    @JsonProperty("ModifiedBy") val modifiedBy: String?,
    @JsonProperty("PartnerId") val partnerId: Int?,
    @JsonProperty("Phone") val phone: String?,
    @JsonProperty("ServiceLevel") val serviceLevel: Int?,
    @JsonProperty("State") val state: String?,
    @JsonProperty("SubscriptionStart") val subscriptionStart: String?,
    @JsonProperty("Zip") val zip: String?
)
