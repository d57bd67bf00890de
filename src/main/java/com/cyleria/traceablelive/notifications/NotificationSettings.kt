/*
 * Declares an empty NotificationSettings class with no members or behavior.
 */
package com.cyleria.traceablelive.notifications

class NotificationSettings
