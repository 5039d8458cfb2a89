package o

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** In-process broadcasts. */
typealias LocalBroadcasts = LocalBroadcastManager
