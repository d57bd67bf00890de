/*
 * Request body holding a list of per-device notification preference items.
 */
package com.cyleria.traceablelive.network.usernotificationupsert

class UserNotificationUpsertRequestModel : ArrayList<UserNotificationUpsertRequestModelItem>()
