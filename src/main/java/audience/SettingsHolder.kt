package audience

import bg.m_2

/** Holds the suppliers used to read settings; the permissions manager
 *  and the last string are accepted but not kept. */
internal class SettingsHolder(
   val enabled: () -> Boolean,
   val featureFlags: (Int) -> Boolean,
   val tagSet: () -> Set<String>,
   val stringSetting: () -> String,
   val longSetting: () -> Long,
   permissionsManager: m_2,
   val idsFetcher: suspend () -> String,
   priority: String
)
