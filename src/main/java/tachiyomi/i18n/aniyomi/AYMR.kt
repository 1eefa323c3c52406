/*
 * Exposes Android string and plural resource ids as moko-resources objects, so shared code can
 * refer to each text by a property name. The AYMR object holds two nested containers, plurals and
 * strings. Each property wraps one id from the generated R class in a PluralsResource or
 * StringResource. Each container's values() lists those properties for code that needs to go
 * through all of them. No text is stored here; the ids become localized text only when a resource
 * is resolved elsewhere. The containers share no mutable state and need no call order, because
 * every property is set as soon as its container is first touched.
 */
package tachiyomi.i18n.aniyomi

import dev.icerock.moko.resources.PluralsResource
import dev.icerock.moko.resources.ResourceContainer
import dev.icerock.moko.resources.ResourcePlatformDetails
import dev.icerock.moko.resources.StringResource

/**
 * Serves as a namespace, so callers write AYMR.strings.name or AYMR.plurals.name. The two nested
 * objects are separate singletons, each with its own class initialization. Touching one of them
 * does not build the resource objects of the other.
 */
public object AYMR {
    private val contentHash: String = "09f709331bf863e656b1537d86549720"

    /**
     * Holds the quantity-dependent texts. By implementing ResourceContainer<PluralsResource>, this
     * object can be handled by generic moko-resources code as a collection, reached through
     * values(). The count is supplied later, when one of these is resolved. Android then picks the
     * quantity form for the current locale, so a count of 1 and a count of 5 can give different
     * wording in one language and the same wording in another.
     */
    public object plurals : ResourceContainer<PluralsResource> {
        /**
         * Required by ResourceContainer. It is built with the default constructor, and each of the
         * two containers creates its own instance rather than sharing one.
         */
        override val __platformDetails: ResourcePlatformDetails = ResourcePlatformDetails()
        /**
         * Each property in this container holds only the integer id from R.plurals with the same
         * name. R is not imported, so it resolves from this package. The ids are generated from
         * the resource files, so renaming or deleting a plural there makes the matching line fail
         * to compile instead of failing at run time. All properties are built together, in
         * declaration order, the first time the object is accessed.
         */
        public val next_unseen_episodes: PluralsResource = PluralsResource(R.plurals.next_unseen_episodes)

        public val anime_num_episodes: PluralsResource = PluralsResource(R.plurals.anime_num_episodes)

        public val download_amount_anime: PluralsResource =
                PluralsResource(R.plurals.download_amount_anime)

        public val notification_new_episodes_summary: PluralsResource =
                PluralsResource(R.plurals.notification_new_episodes_summary)

        public val notification_episodes_generic: PluralsResource =
                PluralsResource(R.plurals.notification_episodes_generic)

        public val seconds: PluralsResource = PluralsResource(R.plurals.seconds)

        public val notification_episodes_multiple_and_more: PluralsResource =
                PluralsResource(R.plurals.notification_episodes_multiple_and_more)

        public val relative_time_hours: PluralsResource =
                PluralsResource(R.plurals.relative_time_hours)

        public val relative_time_minutes: PluralsResource =
                PluralsResource(R.plurals.relative_time_minutes)

        public val upcoming_relative_time_hours: PluralsResource =
                PluralsResource(R.plurals.upcoming_relative_time_hours)

        public val upcoming_relative_time_minutes: PluralsResource =
                PluralsResource(R.plurals.upcoming_relative_time_minutes)

        public val missing_items: PluralsResource = PluralsResource(R.plurals.missing_items)

        public val anime_num_seasons: PluralsResource = PluralsResource(R.plurals.anime_num_seasons)

        public val anime_num_entries: PluralsResource = PluralsResource(R.plurals.anime_num_entries)

        public val hoster_video_count: PluralsResource = PluralsResource(R.plurals.hoster_video_count)

        /**
         * Builds a new list on every call, so callers can keep or change the result without
         * touching the container. It returns the fifteen plurals in the same order they are
         * declared above. Membership is explicit: a property added above but not listed here can
         * still be used by name, but any code that goes through values() will not see it. The list
         * is not deduplicated, so a name written twice would appear twice.
         */
        override fun values(): List<PluralsResource> = listOf(
            next_unseen_episodes, anime_num_episodes, download_amount_anime,
                    notification_new_episodes_summary, notification_episodes_generic, seconds,
                    notification_episodes_multiple_and_more, relative_time_hours,
                    relative_time_minutes, upcoming_relative_time_hours,
                    upcoming_relative_time_minutes, missing_items, anime_num_seasons,
                    anime_num_entries, hoster_video_count
        )
    }

    /**
     * Holds the plain, count-independent texts. Like plurals, it implements ResourceContainer so
     * that generic code can go through it with values(). Its properties are unrelated to one
     * another at run time; the grouping by name prefix has no effect on behaviour. Accessing any
     * single property constructs every StringResource in this object at once, in the order they
     * are declared.
     */
    public object strings : ResourceContainer<StringResource> {
        /**
         * Same role as in plurals. It is a separate default-constructed instance owned by this
         * container.
         */
        override val __platformDetails: ResourcePlatformDetails = ResourcePlatformDetails()
        /**
         * Each property below stores only the R.string id with the same name, and the text is
         * looked up against the active configuration when the resource is resolved. Because the
         * ids come from the generated R class, a string that exists in the resource files but has
         * no property here cannot be reached through AYMR.strings. In the same way, a property
         * whose resource is removed stops the build.
         */
        public val confirm_exit: StringResource = StringResource(R.string.confirm_exit)

        public val action_filter_started: StringResource =
                StringResource(R.string.action_filter_started)

        public val action_sort_airing_time: StringResource =
                StringResource(R.string.action_sort_airing_time)

        public val action_reorganize_by: StringResource =
                StringResource(R.string.action_reorganize_by)

        public val relative_time_now: StringResource = StringResource(R.string.relative_time_now)

        public val pref_library_summary: StringResource =
                StringResource(R.string.pref_library_summary)

        public val pref_library_update_show_tab_badge: StringResource =
                StringResource(R.string.pref_library_update_show_tab_badge)

        public val pref_progress_mark_as_seen: StringResource =
                StringResource(R.string.pref_progress_mark_as_seen)

        public val pref_preserve_watching_position: StringResource =
                StringResource(R.string.pref_preserve_watching_position)

        public val pref_category_player_orientation: StringResource =
                StringResource(R.string.pref_category_player_orientation)

        public val rotation_reverse_landscape: StringResource =
                StringResource(R.string.rotation_reverse_landscape)

        public val rotation_sensor_portrait: StringResource =
                StringResource(R.string.rotation_sensor_portrait)

        public val rotation_sensor_landscape: StringResource =
                StringResource(R.string.rotation_sensor_landscape)

        public val pref_remember_brightness: StringResource =
                StringResource(R.string.pref_remember_brightness)

        public val pref_remember_volume: StringResource =
                StringResource(R.string.pref_remember_volume)

        public val pref_player_fullscreen: StringResource =
                StringResource(R.string.pref_player_fullscreen)

        public val pref_player_hide_controls: StringResource =
                StringResource(R.string.pref_player_hide_controls)

        public val pref_enable_auto_skip_ani_skip: StringResource =
                StringResource(R.string.pref_enable_auto_skip_ani_skip)

        public val pref_enable_netflix_style_aniskip: StringResource =
                StringResource(R.string.pref_enable_netflix_style_aniskip)

        public val pref_waiting_time_aniskip: StringResource =
                StringResource(R.string.pref_waiting_time_aniskip)

        public val pref_waiting_time_aniskip_5: StringResource =
                StringResource(R.string.pref_waiting_time_aniskip_5)

        public val pref_waiting_time_aniskip_6: StringResource =
                StringResource(R.string.pref_waiting_time_aniskip_6)

        public val pref_waiting_time_aniskip_7: StringResource =
                StringResource(R.string.pref_waiting_time_aniskip_7)

        public val pref_waiting_time_aniskip_8: StringResource =
                StringResource(R.string.pref_waiting_time_aniskip_8)

        public val pref_waiting_time_aniskip_9: StringResource =
                StringResource(R.string.pref_waiting_time_aniskip_9)

        public val pref_waiting_time_aniskip_10: StringResource =
                StringResource(R.string.pref_waiting_time_aniskip_10)

        public val pref_category_player_aniskip_info: StringResource =
                StringResource(R.string.pref_category_player_aniskip_info)

        public val pref_enable_aniskip: StringResource =
                StringResource(R.string.pref_enable_aniskip)

        public val pref_category_pip: StringResource = StringResource(R.string.pref_category_pip)

        public val pref_enable_pip: StringResource = StringResource(R.string.pref_enable_pip)

        public val pref_pip_episode_toasts: StringResource =
                StringResource(R.string.pref_pip_episode_toasts)

        public val pref_pip_on_exit: StringResource = StringResource(R.string.pref_pip_on_exit)

        public val pref_pip_replace_with_previous: StringResource =
                StringResource(R.string.pref_pip_replace_with_previous)

        public val pref_category_external_player: StringResource =
                StringResource(R.string.pref_category_external_player)

        public val pref_always_use_external_player: StringResource =
                StringResource(R.string.pref_always_use_external_player)

        public val pref_external_player_preference: StringResource =
                StringResource(R.string.pref_external_player_preference)

        public val enable_volume_brightness_gestures: StringResource =
                StringResource(R.string.enable_volume_brightness_gestures)

        public val pref_category_player_seeking: StringResource =
                StringResource(R.string.pref_category_player_seeking)

        public val enable_horizontal_seek_gesture: StringResource =
                StringResource(R.string.enable_horizontal_seek_gesture)

        public val pref_default_intro_length: StringResource =
                StringResource(R.string.pref_default_intro_length)

        public val pref_intro_length: StringResource = StringResource(R.string.pref_intro_length)

        public val pref_skip_length: StringResource = StringResource(R.string.pref_skip_length)

        public val pref_skip_disable: StringResource = StringResource(R.string.pref_skip_disable)

        public val pref_player_smooth_seek: StringResource =
                StringResource(R.string.pref_player_smooth_seek)

        public val pref_player_smooth_seek_summary: StringResource =
                StringResource(R.string.pref_player_smooth_seek_summary)

        public val pref_gpu_next_title: StringResource = StringResource(R.string.pref_gpu_next_title)

        public val pref_gpu_next_subtitle: StringResource =
                StringResource(R.string.pref_gpu_next_subtitle)

        public val pref_debanding_title: StringResource = StringResource(R.string.pref_debanding_title)

        public val pref_debanding_cpu: StringResource = StringResource(R.string.pref_debanding_cpu)

        public val pref_debanding_gpu: StringResource = StringResource(R.string.pref_debanding_gpu)

        public val pref_debanding_yuv420p: StringResource =
                StringResource(R.string.pref_debanding_yuv420p)

        public val pref_player_audio_channels: StringResource =
                StringResource(R.string.pref_player_audio_channels)

        public val pref_player_audio_channels_auto_safe: StringResource =
                StringResource(R.string.pref_player_audio_channels_auto_safe)

        public val pref_player_audio_channels_auto: StringResource =
                StringResource(R.string.pref_player_audio_channels_auto)

        public val pref_player_audio_channels_mono: StringResource =
                StringResource(R.string.pref_player_audio_channels_mono)

        public val pref_player_audio_channels_stereo: StringResource =
                StringResource(R.string.pref_player_audio_channels_stereo)

        public val pref_player_audio_channels_reverse_stereo: StringResource =
                StringResource(R.string.pref_player_audio_channels_reverse_stereo)

        public val pref_mpv_conf: StringResource = StringResource(R.string.pref_mpv_conf)

        public val pref_reset_mpv_conf: StringResource =
                StringResource(R.string.pref_reset_mpv_conf)

        public val pref_mpv_input: StringResource = StringResource(R.string.pref_mpv_input)

        public val video_fit_screen: StringResource = StringResource(R.string.video_fit_screen)

        public val video_crop_screen: StringResource = StringResource(R.string.video_crop_screen)

        public val video_stretch_screen: StringResource =
                StringResource(R.string.video_stretch_screen)

        public val mpv_media_title: StringResource = StringResource(R.string.mpv_media_title)

        public val enable_auto_play: StringResource = StringResource(R.string.enable_auto_play)

        public val disable_auto_play: StringResource = StringResource(R.string.disable_auto_play)

        public val player_aniskip_dontskip: StringResource =
                StringResource(R.string.player_aniskip_dontskip)

        public val player_aniskip_dontskip_toast: StringResource =
                StringResource(R.string.player_aniskip_dontskip_toast)

        public val player_aniskip_skip: StringResource = StringResource(R.string.player_aniskip_skip)

        public val no_next_episode: StringResource = StringResource(R.string.no_next_episode)

        public val player_hwdec_mode: StringResource = StringResource(R.string.player_hwdec_mode)

        public val screenshot_show_subs: StringResource =
                StringResource(R.string.screenshot_show_subs)

        public val pref_general_summary: StringResource =
                StringResource(R.string.pref_general_summary)

        public val theme_cloudflare: StringResource = StringResource(R.string.theme_cloudflare)

        public val theme_sapphire: StringResource = StringResource(R.string.theme_sapphire)

        public val theme_doom: StringResource = StringResource(R.string.theme_doom)

        public val theme_matrix: StringResource = StringResource(R.string.theme_matrix)

        public val pref_preserve_reading_position: StringResource =
                StringResource(R.string.pref_preserve_reading_position)

        public val pref_download_slots: StringResource =
                StringResource(R.string.pref_download_slots)

        public val local_source_badge: StringResource =
                StringResource(R.string.local_source_badge)

        public val anime_interval_expected_update: StringResource =
                StringResource(R.string.anime_interval_expected_update)

        /**
         * Despite the suffix in its name, this is a non-null StringResource like every other
         * property here. The suffix belongs only to the resource identifier and says nothing about
         * Kotlin nullability.
         */
        public val anime_interval_expected_update_null: StringResource =
                StringResource(R.string.anime_interval_expected_update_null)

        public val download_notifier_download_finish: StringResource =
                StringResource(R.string.download_notifier_download_finish)

        public val action_hide: StringResource = StringResource(R.string.action_hide)

        public val label_all: StringResource = StringResource(R.string.label_all)

        public val label_category: StringResource = StringResource(R.string.label_category)

        public val manga_categories: StringResource = StringResource(R.string.manga_categories)

        public val general_categories: StringResource =
                StringResource(R.string.general_categories)

        public val anime_categories: StringResource = StringResource(R.string.anime_categories)

        public val entries: StringResource = StringResource(R.string.entries)

        public val chapters_episodes: StringResource =
                StringResource(R.string.chapters_episodes)

        public val episodes: StringResource = StringResource(R.string.episodes)

        public val backup_settings_warning: StringResource =
                StringResource(R.string.backup_settings_warning)

        public val label_manga_library: StringResource =
                StringResource(R.string.label_manga_library)

        public val label_anime_library: StringResource =
                StringResource(R.string.label_anime_library)

        public val label_anime: StringResource = StringResource(R.string.label_anime)

        public val label_manga: StringResource = StringResource(R.string.label_manga)

        public val label_recent_anime_updates: StringResource =
                StringResource(R.string.label_recent_anime_updates)

        public val label_manga_sources: StringResource =
                StringResource(R.string.label_manga_sources)

        public val label_anime_sources: StringResource =
                StringResource(R.string.label_anime_sources)

        public val label_watched_duration: StringResource =
                StringResource(R.string.label_watched_duration)

        public val label_watched_episodes: StringResource =
                StringResource(R.string.label_watched_episodes)

        public val pref_start_screen: StringResource = StringResource(R.string.pref_start_screen)

        public val pref_library_manga_columns: StringResource =
                StringResource(R.string.pref_library_manga_columns)

        public val pref_library_anime_columns: StringResource =
                StringResource(R.string.pref_library_anime_columns)

        public val pref_bottom_nav_no_history: StringResource =
                StringResource(R.string.pref_bottom_nav_no_history)

        public val pref_bottom_nav_no_updates: StringResource =
                StringResource(R.string.pref_bottom_nav_no_updates)

        public val pref_bottom_nav_no_manga: StringResource =
                StringResource(R.string.pref_bottom_nav_no_manga)

        public val pref_bottom_nav_no_browse: StringResource =
                StringResource(R.string.pref_bottom_nav_no_browse)

        public val action_filter_unseen: StringResource =
                StringResource(R.string.action_filter_unseen)

        public val action_global_manga_search: StringResource =
                StringResource(R.string.action_global_manga_search)

        public val action_global_anime_search: StringResource =
                StringResource(R.string.action_global_anime_search)

        public val action_sort_total_episodes: StringResource =
                StringResource(R.string.action_sort_total_episodes)

        public val action_sort_last_seen: StringResource =
                StringResource(R.string.action_sort_last_seen)

        public val action_sort_last_checked: StringResource =
                StringResource(R.string.action_sort_last_checked)

        public val action_sort_latest_episode: StringResource =
                StringResource(R.string.action_sort_latest_episode)

        public val action_sort_last_anime_update: StringResource =
                StringResource(R.string.action_sort_last_anime_update)

        public val action_sort_unseen_count: StringResource =
                StringResource(R.string.action_sort_unseen_count)

        public val action_sort_episode_fetch_date: StringResource =
                StringResource(R.string.action_sort_episode_fetch_date)

        public val action_mark_as_seen: StringResource =
                StringResource(R.string.action_mark_as_seen)

        public val action_mark_as_unseen: StringResource =
                StringResource(R.string.action_mark_as_unseen)

        public val action_mark_previous_as_seen: StringResource =
                StringResource(R.string.action_mark_previous_as_seen)

        public val action_play_internally: StringResource =
                StringResource(R.string.action_play_internally)

        public val action_play_externally: StringResource =
                StringResource(R.string.action_play_externally)

        public val action_download_unread: StringResource =
                StringResource(R.string.action_download_unread)

        public val action_download_unseen: StringResource =
                StringResource(R.string.action_download_unseen)

        public val action_bookmark_episode: StringResource =
                StringResource(R.string.action_bookmark_episode)

        public val action_remove_bookmark_episode: StringResource =
                StringResource(R.string.action_remove_bookmark_episode)

        public val action_edit_anime_categories: StringResource =
                StringResource(R.string.action_edit_anime_categories)

        public val action_edit_manga_categories: StringResource =
                StringResource(R.string.action_edit_manga_categories)

        public val action_view_episodes: StringResource =
                StringResource(R.string.action_view_episodes)

        public val action_previous_episode: StringResource =
                StringResource(R.string.action_previous_episode)

        public val action_play: StringResource = StringResource(R.string.action_play)

        public val action_next_episode: StringResource =
                StringResource(R.string.action_next_episode)

        public val action_screen_fit: StringResource = StringResource(R.string.action_screen_fit)

        public val action_show_anime: StringResource = StringResource(R.string.action_show_anime)

        public val action_display_download_badge_anime: StringResource =
                StringResource(R.string.action_display_download_badge_anime)

        public val action_display_local_badge_manga: StringResource =
                StringResource(R.string.action_display_local_badge_manga)

        public val action_display_local_badge_anime: StringResource =
                StringResource(R.string.action_display_local_badge_anime)

        public val pref_search_pinned_manga_sources_only: StringResource =
                StringResource(R.string.pref_search_pinned_manga_sources_only)

        public val pref_search_pinned_anime_sources_only: StringResource =
                StringResource(R.string.pref_search_pinned_anime_sources_only)

        public val pref_hide_in_manga_library_items: StringResource =
                StringResource(R.string.pref_hide_in_manga_library_items)

        public val pref_hide_in_anime_library_items: StringResource =
                StringResource(R.string.pref_hide_in_anime_library_items)

        public val action_order_by_episode_number: StringResource =
                StringResource(R.string.action_order_by_episode_number)

        public val action_start_download_externally: StringResource =
                StringResource(R.string.action_start_download_externally)

        public val action_start_download_internally: StringResource =
                StringResource(R.string.action_start_download_internally)

        public val pref_bottom_nav_style: StringResource =
                StringResource(R.string.pref_bottom_nav_style)

        public val pref_default_home_tab_library: StringResource =
                StringResource(R.string.pref_default_home_tab_library)

        public val default_manga_category: StringResource =
                StringResource(R.string.default_manga_category)

        public val default_anime_category: StringResource =
                StringResource(R.string.default_anime_category)

        public val pref_manga_library_update_categories_details: StringResource =
                StringResource(R.string.pref_manga_library_update_categories_details)

        public val pref_anime_library_update_categories_details: StringResource =
                StringResource(R.string.pref_anime_library_update_categories_details)

        public val unofficial_extension_message_aniyomi: StringResource =
                StringResource(R.string.unofficial_extension_message_aniyomi)

        public val unofficial_anime_extension_message: StringResource =
                StringResource(R.string.unofficial_anime_extension_message)

        public val episode_download_progress: StringResource =
                StringResource(R.string.episode_download_progress)

        public val pref_remove_exclude_categories_manga: StringResource =
                StringResource(R.string.pref_remove_exclude_categories_manga)

        public val pref_remove_exclude_categories_anime: StringResource =
                StringResource(R.string.pref_remove_exclude_categories_anime)

        public val pref_category_external_downloader: StringResource =
                StringResource(R.string.pref_category_external_downloader)

        public val pref_use_external_downloader: StringResource =
                StringResource(R.string.pref_use_external_downloader)

        public val pref_external_downloader_selection: StringResource =
                StringResource(R.string.pref_external_downloader_selection)

        public val pref_download_new_episodes: StringResource =
                StringResource(R.string.pref_download_new_episodes)

        public val auto_download_while_watching: StringResource =
                StringResource(R.string.auto_download_while_watching)

        public val download_ahead_info_anime: StringResource =
                StringResource(R.string.download_ahead_info_anime)

        public val pref_track_on_add_library: StringResource =
                StringResource(R.string.pref_track_on_add_library)

        public val pref_show_next_episode_airing_time: StringResource =
                StringResource(R.string.pref_show_next_episode_airing_time)

        public val pref_backup_flags_summary: StringResource =
                StringResource(R.string.pref_backup_flags_summary)

        public val pref_anime_storage_usage: StringResource =
                StringResource(R.string.pref_anime_storage_usage)

        public val pref_manga_storage_usage: StringResource =
                StringResource(R.string.pref_manga_storage_usage)

        public val used_cache_both: StringResource = StringResource(R.string.used_cache_both)

        public val pref_clear_manga_database: StringResource =
                StringResource(R.string.pref_clear_manga_database)

        public val pref_clear_anime_database: StringResource =
                StringResource(R.string.pref_clear_anime_database)

        public val pref_clear_manga_database_summary: StringResource =
                StringResource(R.string.pref_clear_manga_database_summary)

        public val pref_clear_anime_database_summary: StringResource =
                StringResource(R.string.pref_clear_anime_database_summary)

        public val anime_from_library: StringResource = StringResource(R.string.anime_from_library)

        public val downloaded_episodes: StringResource =
                StringResource(R.string.downloaded_episodes)

        public val local_manga_source: StringResource =
                StringResource(R.string.local_manga_source)

        public val local_anime_source: StringResource =
                StringResource(R.string.local_anime_source)

        public val episode_not_found: StringResource = StringResource(R.string.episode_not_found)

        public val local_invalid_episode_format: StringResource =
                StringResource(R.string.local_invalid_episode_format)

        public val unknown_studio: StringResource = StringResource(R.string.unknown_studio)

        public val delete_confirmation: StringResource =
                StringResource(R.string.delete_confirmation)

        public val delete_downloads_for_anime: StringResource =
                StringResource(R.string.delete_downloads_for_anime)

        public val snack_add_to_manga_library: StringResource =
                StringResource(R.string.snack_add_to_manga_library)

        public val snack_add_to_anime_library: StringResource =
                StringResource(R.string.snack_add_to_anime_library)

        public val display_mode_episode: StringResource =
                StringResource(R.string.display_mode_episode)

        public val episode_downloading_progress: StringResource =
                StringResource(R.string.episode_downloading_progress)

        public val download_error: StringResource = StringResource(R.string.download_error)

        public val download_paused: StringResource = StringResource(R.string.download_paused)

        public val show_episode_number: StringResource =
                StringResource(R.string.show_episode_number)

        public val sort_by_episode_number: StringResource =
                StringResource(R.string.sort_by_episode_number)

        public val download_unseen: StringResource = StringResource(R.string.download_unseen)

        public val confirm_delete_episodes: StringResource =
                StringResource(R.string.confirm_delete_episodes)

        public val also_set_episode_settings_for_library: StringResource =
                StringResource(R.string.also_set_episode_settings_for_library)

        public val no_episodes_error: StringResource =
                StringResource(R.string.no_episodes_error)

        public val watching: StringResource = StringResource(R.string.watching)

        public val currently_reading: StringResource =
                StringResource(R.string.currently_reading)

        public val currently_watching: StringResource =
                StringResource(R.string.currently_watching)

        public val plan_to_watch: StringResource = StringResource(R.string.plan_to_watch)

        public val not_interesting: StringResource = StringResource(R.string.not_interesting)

        public val want_to_read: StringResource = StringResource(R.string.want_to_read)

        public val want_to_watch: StringResource = StringResource(R.string.want_to_watch)

        public val repeating_anime: StringResource = StringResource(R.string.repeating_anime)

        public val dialog_with_checkbox_remove_description_anime: StringResource =
                StringResource(R.string.dialog_with_checkbox_remove_description_anime)

        public val dialog_with_checkbox_reset_anime: StringResource =
                StringResource(R.string.dialog_with_checkbox_reset_anime)

        public val share_screenshot_info: StringResource =
                StringResource(R.string.share_screenshot_info)

        public val episode_progress: StringResource = StringResource(R.string.episode_progress)

        public val episode_progress_no_total: StringResource =
                StringResource(R.string.episode_progress_no_total)

        public val recent_anime_time: StringResource = StringResource(R.string.recent_anime_time)

        public val video_list_empty_error: StringResource =
                StringResource(R.string.video_list_empty_error)

        public val notification_new_episodes: StringResource =
                StringResource(R.string.notification_new_episodes)

        public val information_no_recent_anime: StringResource =
                StringResource(R.string.information_no_recent_anime)

        public val episode_settings_updated: StringResource =
                StringResource(R.string.episode_settings_updated)

        public val download_notifier_download_paused_chapters: StringResource =
                StringResource(R.string.download_notifier_download_paused_chapters)

        public val download_notifier_download_paused_episodes: StringResource =
                StringResource(R.string.download_notifier_download_paused_episodes)

        public val channel_new_chapters_episodes: StringResource =
                StringResource(R.string.channel_new_chapters_episodes)

        public val label_storage: StringResource = StringResource(R.string.label_storage)

        public val label_history: StringResource = StringResource(R.string.label_history)

        public val label_anime_history: StringResource =
                StringResource(R.string.label_anime_history)

        public val label_updates: StringResource = StringResource(R.string.label_updates)

        public val label_anime_updates: StringResource =
                StringResource(R.string.label_anime_updates)

        public val action_change_intro_length: StringResource =
                StringResource(R.string.action_change_intro_length)

        public val notification_episodes_single: StringResource =
                StringResource(R.string.notification_episodes_single)

        public val notification_episodes_single_and_more: StringResource =
                StringResource(R.string.notification_episodes_single_and_more)

        public val notification_episodes_multiple: StringResource =
                StringResource(R.string.notification_episodes_multiple)

        public val episode_settings: StringResource = StringResource(R.string.episode_settings)

        public val pref_backup_flags: StringResource =
                StringResource(R.string.pref_backup_flags)

        public val label_manga_extensions: StringResource =
                StringResource(R.string.label_manga_extensions)

        public val label_anime_extensions: StringResource =
                StringResource(R.string.label_anime_extensions)

        public val label_migration_manga: StringResource =
                StringResource(R.string.label_migration_manga)

        public val label_migration_anime: StringResource =
                StringResource(R.string.label_migration_anime)

        public val settings: StringResource = StringResource(R.string.settings)

        public val copied_video_link_to_clipboard: StringResource =
                StringResource(R.string.copied_video_link_to_clipboard)

        public val choose_video_quality: StringResource =
                StringResource(R.string.choose_video_quality)

        public val extension_settings: StringResource =
                StringResource(R.string.extension_settings)

        public val theme_cottoncandy: StringResource =
                StringResource(R.string.theme_cottoncandy)

        public val theme_mocha: StringResource = StringResource(R.string.theme_mocha)

        public val pref_episode_swipe_end: StringResource =
                StringResource(R.string.pref_episode_swipe_end)

        public val pref_episode_swipe_start: StringResource =
                StringResource(R.string.pref_episode_swipe_start)

        public val pref_category_hide_hidden: StringResource =
                StringResource(R.string.pref_category_hide_hidden)

        public val pref_update_anime_release_grace_period: StringResource =
                StringResource(R.string.pref_update_anime_release_grace_period)

        public val data_saver_exclude: StringResource =
                StringResource(R.string.data_saver_exclude)

        public val data_saver_stop_exclude: StringResource =
                StringResource(R.string.data_saver_stop_exclude)

        public val data_saver: StringResource = StringResource(R.string.data_saver)

        public val data_saver_summary: StringResource =
                StringResource(R.string.data_saver_summary)

        public val data_saver_downloader: StringResource =
                StringResource(R.string.data_saver_downloader)

        public val data_saver_ignore_jpeg: StringResource =
                StringResource(R.string.data_saver_ignore_jpeg)

        public val data_saver_ignore_gif: StringResource =
                StringResource(R.string.data_saver_ignore_gif)

        public val data_saver_image_quality: StringResource =
                StringResource(R.string.data_saver_image_quality)

        public val data_saver_image_quality_summary: StringResource =
                StringResource(R.string.data_saver_image_quality_summary)

        public val data_saver_image_format: StringResource =
                StringResource(R.string.data_saver_image_format)

        public val data_saver_image_format_summary_on: StringResource =
                StringResource(R.string.data_saver_image_format_summary_on)

        public val data_saver_image_format_summary_off: StringResource =
                StringResource(R.string.data_saver_image_format_summary_off)

        public val data_saver_color_bw: StringResource =
                StringResource(R.string.data_saver_color_bw)

        public val bandwidth_hero: StringResource = StringResource(R.string.bandwidth_hero)

        public val wsrv: StringResource = StringResource(R.string.wsrv)

        public val resmush: StringResource = StringResource(R.string.resmush)

        public val bandwidth_data_saver_server: StringResource =
                StringResource(R.string.bandwidth_data_saver_server)

        public val data_saver_server_summary: StringResource =
                StringResource(R.string.data_saver_server_summary)

        public val download_slots_info: StringResource =
                StringResource(R.string.download_slots_info)

        public val unseen: StringResource = StringResource(R.string.unseen)

        public val label_manga_extension_repos: StringResource =
                StringResource(R.string.label_manga_extension_repos)

        public val label_anime_extension_repos: StringResource =
                StringResource(R.string.label_anime_extension_repos)

        public val onboarding_storage_action_create_folder: StringResource =
                StringResource(R.string.onboarding_storage_action_create_folder)

        public val download_speed_limit: StringResource =
                StringResource(R.string.download_speed_limit)

        public val download_speed_limit_hint: StringResource =
                StringResource(R.string.download_speed_limit_hint)

        public val action_display_unseen_badge: StringResource =
                StringResource(R.string.action_display_unseen_badge)

        public val action_stop: StringResource = StringResource(R.string.action_stop)

        public val action_continue: StringResource = StringResource(R.string.action_continue)

        public val manga: StringResource = StringResource(R.string.manga)

        public val pref_behavior: StringResource = StringResource(R.string.pref_behavior)

        public val action_add_repo_message: StringResource =
                StringResource(R.string.action_add_repo_message)

        public val download_ahead_info: StringResource =
                StringResource(R.string.download_ahead_info)

        public val non_library_settings: StringResource =
                StringResource(R.string.non_library_settings)

        public val action_sort_last_manga_update: StringResource =
                StringResource(R.string.action_sort_last_manga_update)

        public val action_show_manga: StringResource = StringResource(R.string.action_show_manga)

        public val action_display_show_continue_reading_button: StringResource =
                StringResource(R.string.action_display_show_continue_reading_button)

        public val pref_update_only_completely_read: StringResource =
                StringResource(R.string.pref_update_only_completely_read)

        public val pref_category_delete_chapters: StringResource =
                StringResource(R.string.pref_category_delete_chapters)

        public val pref_remove_after_marked_as_read: StringResource =
                StringResource(R.string.pref_remove_after_marked_as_read)

        public val pref_remove_after_read: StringResource =
                StringResource(R.string.pref_remove_after_read)

        public val pref_remove_bookmarked_chapters: StringResource =
                StringResource(R.string.pref_remove_bookmarked_chapters)

        public val pref_auto_update_manga_sync: StringResource =
                StringResource(R.string.pref_auto_update_manga_sync)

        public val pref_auto_update_manga_on_mark_read: StringResource =
                StringResource(R.string.pref_auto_update_manga_on_mark_read)

        public val pref_clear_chapter_cache: StringResource =
                StringResource(R.string.pref_clear_chapter_cache)

        public val pref_auto_clear_chapter_cache: StringResource =
                StringResource(R.string.pref_auto_clear_chapter_cache)

        public val clear_database_confirmation: StringResource =
                StringResource(R.string.clear_database_confirmation)

        public val label_player_settings: StringResource =
                StringResource(R.string.label_player_settings)

        public val action_search_player_settings: StringResource =
                StringResource(R.string.action_search_player_settings)

        public val pref_player_internal: StringResource =
                StringResource(R.string.pref_player_internal)

        public val pref_incognito_mode_summary: StringResource =
                StringResource(R.string.pref_incognito_mode_summary)

        public val manga_from_library: StringResource =
                StringResource(R.string.manga_from_library)

        public val also_set_chapter_settings_for_library: StringResource =
                StringResource(R.string.also_set_chapter_settings_for_library)

        public val dialog_with_checkbox_reset: StringResource =
                StringResource(R.string.dialog_with_checkbox_reset)

        public val download_insufficient_space: StringResource =
                StringResource(R.string.download_insufficient_space)

        public val download_queue_size_warning: StringResource =
                StringResource(R.string.download_queue_size_warning)

        public val pref_invalidate_download_cache_summary: StringResource =
                StringResource(R.string.pref_invalidate_download_cache_summary)

        public val label_player: StringResource = StringResource(R.string.label_player)

        public val pref_player_settings_summary: StringResource =
                StringResource(R.string.pref_player_settings_summary)

        public val pref_player_internal_summary: StringResource =
                StringResource(R.string.pref_player_internal_summary)

        public val rotation_video: StringResource = StringResource(R.string.rotation_video)

        public val pref_category_controls: StringResource =
                StringResource(R.string.pref_category_controls)

        public val pref_controls_allow_gestures_in_panels: StringResource =
                StringResource(R.string.pref_controls_allow_gestures_in_panels)

        public val pref_controls_show_loading: StringResource =
                StringResource(R.string.pref_controls_show_loading)

        public val pref_controls_show_chapter_indicator: StringResource =
                StringResource(R.string.pref_controls_show_chapter_indicator)

        public val pref_controls_show_chapter_indicator_info: StringResource =
                StringResource(R.string.pref_controls_show_chapter_indicator_info)

        public val pref_controls_display_volume_percentage: StringResource =
                StringResource(R.string.pref_controls_display_volume_percentage)

        public val pref_show_system_bar: StringResource =
                StringResource(R.string.pref_show_system_bar)

        public val pref_reduce_motion: StringResource = StringResource(R.string.pref_reduce_motion)

        public val pref_player_time_to_disappear_summary: StringResource =
                StringResource(R.string.pref_player_time_to_disappear_summary)

        public val pref_panel_opacity: StringResource = StringResource(R.string.pref_panel_opacity)

        public val pref_category_intro_skip: StringResource =
                StringResource(R.string.pref_category_intro_skip)

        public val pref_enable_intro_skip: StringResource =
                StringResource(R.string.pref_enable_intro_skip)

        public val pref_disable_aniskip_chapter: StringResource =
                StringResource(R.string.pref_disable_aniskip_chapter)

        public val pref_player_gestures: StringResource =
                StringResource(R.string.pref_player_gestures)

        public val pref_player_gestures_summary: StringResource =
                StringResource(R.string.pref_player_gestures_summary)

        public val pref_category_player_sliders: StringResource =
                StringResource(R.string.pref_category_player_sliders)

        public val pref_controls_swap_vol_brightness: StringResource =
                StringResource(R.string.pref_controls_swap_vol_brightness)

        public val pref_show_seekbar: StringResource =
                StringResource(R.string.pref_show_seekbar)

        public val pref_category_double_tap: StringResource =
                StringResource(R.string.pref_category_double_tap)

        public val pref_left_double_tap: StringResource =
                StringResource(R.string.pref_left_double_tap)

        public val pref_center_double_tap: StringResource =
                StringResource(R.string.pref_center_double_tap)

        public val pref_right_double_tap: StringResource =
                StringResource(R.string.pref_right_double_tap)

        public val single_action_none: StringResource =
                StringResource(R.string.single_action_none)

        public val single_action_seek: StringResource =
                StringResource(R.string.single_action_seek)

        public val single_action_playpause: StringResource =
                StringResource(R.string.single_action_playpause)

        public val single_action_switch: StringResource =
                StringResource(R.string.single_action_switch)

        public val single_action_custom: StringResource =
                StringResource(R.string.single_action_custom)

        public val pref_category_media_controls: StringResource =
                StringResource(R.string.pref_category_media_controls)

        public val pref_media_previous: StringResource =
                StringResource(R.string.pref_media_previous)

        public val pref_media_playpause: StringResource =
                StringResource(R.string.pref_media_playpause)

        public val pref_media_next: StringResource = StringResource(R.string.pref_media_next)

        public val pref_player_decoder: StringResource =
                StringResource(R.string.pref_player_decoder)

        public val pref_try_hw: StringResource = StringResource(R.string.pref_try_hw)

        public val pref_player_subtitle: StringResource =
                StringResource(R.string.pref_player_subtitle)

        public val pref_player_subtitle_summary: StringResource =
                StringResource(R.string.pref_player_subtitle_summary)

        public val pref_player_subtitle_lang: StringResource =
                StringResource(R.string.pref_player_subtitle_lang)

        public val pref_player_subtitle_invalid_lang: StringResource =
                StringResource(R.string.pref_player_subtitle_invalid_lang)

        public val pref_player_subtitle_whitelist: StringResource =
                StringResource(R.string.pref_player_subtitle_whitelist)

        public val pref_player_subtitle_blacklist: StringResource =
                StringResource(R.string.pref_player_subtitle_blacklist)

        public val pref_player_audio: StringResource = StringResource(R.string.pref_player_audio)

        public val pref_player_audio_lang: StringResource =
                StringResource(R.string.pref_player_audio_lang)

        public val pref_player_custom_button: StringResource =
                StringResource(R.string.pref_player_custom_button)

        public val pref_player_custom_button_header: StringResource =
                StringResource(R.string.pref_player_custom_button_header)

        public val pref_player_custom_button_add: StringResource =
                StringResource(R.string.pref_player_custom_button_add)

        public val pref_player_custom_button_edit: StringResource =
                StringResource(R.string.pref_player_custom_button_edit)

        public val pref_player_custom_button_title: StringResource =
                StringResource(R.string.pref_player_custom_button_title)

        public val pref_player_custom_button_error_exists: StringResource =
                StringResource(R.string.pref_player_custom_button_error_exists)

        public val pref_player_custom_button_content: StringResource =
                StringResource(R.string.pref_player_custom_button_content)

        public val pref_player_custom_button_content_long: StringResource =
                StringResource(R.string.pref_player_custom_button_content_long)

        public val pref_player_custom_button_optional: StringResource =
                StringResource(R.string.pref_player_custom_button_optional)

        public val pref_player_custom_button_delete: StringResource =
                StringResource(R.string.pref_player_custom_button_delete)

        public val pref_player_custom_button_delete_confirm: StringResource =
                StringResource(R.string.pref_player_custom_button_delete_confirm)

        public val pref_player_custom_button_startup: StringResource =
                StringResource(R.string.pref_player_custom_button_startup)

        public val pref_player_custom_button_id: StringResource =
                StringResource(R.string.pref_player_custom_button_id)

        public val pref_player_editor: StringResource = StringResource(R.string.pref_player_editor)

        public val pref_player_editor_script: StringResource =
                StringResource(R.string.pref_player_editor_script)

        public val pref_player_editor_script_opts: StringResource =
                StringResource(R.string.pref_player_editor_script_opts)

        public val editor_save_error: StringResource =
                StringResource(R.string.editor_save_error)

        public val editor_save_success: StringResource =
                StringResource(R.string.editor_save_success)

        public val editor_action_rename: StringResource =
                StringResource(R.string.editor_action_rename)

        public val editor_action_delete: StringResource =
                StringResource(R.string.editor_action_delete)

        public val editor_file_already_exists: StringResource =
                StringResource(R.string.editor_file_already_exists)

        public val editor_invalid_filename: StringResource =
                StringResource(R.string.editor_invalid_filename)

        public val editor_create_file: StringResource =
                StringResource(R.string.editor_create_file)

        public val editor_edit_file: StringResource =
                StringResource(R.string.editor_edit_file)

        public val editor_filename: StringResource = StringResource(R.string.editor_filename)

        public val editor_create_error: StringResource =
                StringResource(R.string.editor_create_error)

        public val editor_rename_error: StringResource =
                StringResource(R.string.editor_rename_error)

        public val editor_delete_error: StringResource =
                StringResource(R.string.editor_delete_error)

        public val editor_delete_file: StringResource =
                StringResource(R.string.editor_delete_file)

        public val editor_delete_file_confirmation: StringResource =
                StringResource(R.string.editor_delete_file_confirmation)

        public val pref_player_advanced: StringResource =
                StringResource(R.string.pref_player_advanced)

        public val pref_player_advanced_summary: StringResource =
                StringResource(R.string.pref_player_advanced_summary)

        public val pref_mpv_user_files: StringResource =
                StringResource(R.string.pref_mpv_user_files)

        public val pref_mpv_user_files_summary: StringResource =
                StringResource(R.string.pref_mpv_user_files_summary)

        public val player_skip_action: StringResource =
                StringResource(R.string.player_skip_action)

        public val player_intro_skipped: StringResource =
                StringResource(R.string.player_intro_skipped)

        public val player_chapter_type_opening: StringResource =
                StringResource(R.string.player_chapter_type_opening)

        public val player_chapter_type_ending: StringResource =
                StringResource(R.string.player_chapter_type_ending)

        public val player_generic_unit_ms: StringResource =
                StringResource(R.string.player_generic_unit_ms)

        public val numeric_chooser_value_too_big: StringResource =
                StringResource(R.string.numeric_chooser_value_too_big)

        public val numeric_chooser_value_too_small: StringResource =
                StringResource(R.string.numeric_chooser_value_too_small)

        public val no_prev_episode: StringResource = StringResource(R.string.no_prev_episode)

        public val no_available_videos: StringResource =
                StringResource(R.string.no_available_videos)

        public val player_sheets_delay_set_as_default: StringResource =
                StringResource(R.string.player_sheets_delay_set_as_default)

        public val player_sheets_track_delay: StringResource =
                StringResource(R.string.player_sheets_track_delay)

        public val player_sheets_track_palette: StringResource =
                StringResource(R.string.player_sheets_track_palette)

        public val player_sheets_audio_delay_title: StringResource =
                StringResource(R.string.player_sheets_audio_delay_title)

        public val player_sheets_sub_delay_speed: StringResource =
                StringResource(R.string.player_sheets_sub_delay_speed)

        public val player_sheets_sub_delay_delay: StringResource =
                StringResource(R.string.player_sheets_sub_delay_delay)

        public val player_sheets_sub_delay_subtitle_type_primary: StringResource =
                StringResource(R.string.player_sheets_sub_delay_subtitle_type_primary)

        public val player_sheets_sub_delay_subtitle_type_secondary: StringResource =
                StringResource(R.string.player_sheets_sub_delay_subtitle_type_secondary)

        /**
         * The declaration spans three lines only because the name is long. It still wraps the
         * R.string entry with the identical name, and it is listed in values() under that name.
         */
        public val player_sheets_sub_delay_subtitle_type_primary_and_secondary:
                StringResource =
                StringResource(R.string.player_sheets_sub_delay_subtitle_type_primary_and_secondary)

        public val player_sheets_sub_colors_title: StringResource =
                StringResource(R.string.player_sheets_sub_colors_title)

        public val player_sheets_subtitles_color_text: StringResource =
                StringResource(R.string.player_sheets_subtitles_color_text)

        public val player_sheets_subtitles_color_border: StringResource =
                StringResource(R.string.player_sheets_subtitles_color_border)

        public val player_sheets_subtitles_color_background: StringResource =
                StringResource(R.string.player_sheets_subtitles_color_background)

        public val player_sheets_sub_color_red: StringResource =
                StringResource(R.string.player_sheets_sub_color_red)

        public val player_sheets_sub_color_green: StringResource =
                StringResource(R.string.player_sheets_sub_color_green)

        public val player_sheets_sub_color_blue: StringResource =
                StringResource(R.string.player_sheets_sub_color_blue)

        public val player_sheets_sub_color_alpha: StringResource =
                StringResource(R.string.player_sheets_sub_color_alpha)

        public val player_sheets_subtitles_settings_title: StringResource =
                StringResource(R.string.player_sheets_subtitles_settings_title)

        public val player_sheets_sub_typography_title: StringResource =
                StringResource(R.string.player_sheets_sub_typography_title)

        public val player_sheets_sub_typography_font: StringResource =
                StringResource(R.string.player_sheets_sub_typography_font)

        public val player_sheets_sub_typography_font_size: StringResource =
                StringResource(R.string.player_sheets_sub_typography_font_size)

        public val player_sheets_sub_typography_border_style: StringResource =
                StringResource(R.string.player_sheets_sub_typography_border_style)

        public val player_sheets_sub_typography_border_size: StringResource =
                StringResource(R.string.player_sheets_sub_typography_border_size)

        public val player_sheets_sub_misc_title: StringResource =
                StringResource(R.string.player_sheets_sub_misc_title)

        public val player_sheets_sub_position: StringResource =
                StringResource(R.string.player_sheets_sub_position)

        public val player_sheets_filters_title: StringResource =
                StringResource(R.string.player_sheets_filters_title)

        public val player_sheets_filters_brightness: StringResource =
                StringResource(R.string.player_sheets_filters_brightness)

        public val player_sheets_filters_contrast: StringResource =
                StringResource(R.string.player_sheets_filters_contrast)

        public val player_sheets_filters_gamma: StringResource =
                StringResource(R.string.player_sheets_filters_gamma)

        /**
         * The capital S is part of both the property name and the R.string identifier it wraps.
         * Kotlin names are case-sensitive, so callers must use this exact spelling; a lowercase
         * form would not resolve.
         */
        public val player_sheets_filters_Saturation: StringResource =
                StringResource(R.string.player_sheets_filters_Saturation)

        public val player_sheets_filters_hue: StringResource =
                StringResource(R.string.player_sheets_filters_hue)

        public val player_sheets_qualities_title: StringResource =
                StringResource(R.string.player_sheets_qualities_title)

        public val player_sheets_decoder_formatted: StringResource =
                StringResource(R.string.player_sheets_decoder_formatted)

        public val player_sheets_more_title: StringResource =
                StringResource(R.string.player_sheets_more_title)

        public val pref_audio_channels: StringResource =
                StringResource(R.string.pref_audio_channels)

        public val player_sheets_stats_page_chip: StringResource =
                StringResource(R.string.player_sheets_stats_page_chip)

        public val player_sheets_custom_buttons_title: StringResource =
                StringResource(R.string.player_sheets_custom_buttons_title)

        public val player_seek_n_seconds: StringResource =
                StringResource(R.string.player_seek_n_seconds)

        public val timer_picker_enter_timer: StringResource =
                StringResource(R.string.timer_picker_enter_timer)

        public val timer_remaining: StringResource = StringResource(R.string.timer_remaining)

        public val timer_picker_pick_time: StringResource =
                StringResource(R.string.timer_picker_pick_time)

        public val player_sheets_speed_slider_label: StringResource =
                StringResource(R.string.player_sheets_speed_slider_label)

        public val player_sheets_speed_make_default: StringResource =
                StringResource(R.string.player_sheets_speed_make_default)

        public val player_sheets_add_ext_sub: StringResource =
                StringResource(R.string.player_sheets_add_ext_sub)

        public val pref_hosters_show_failure: StringResource =
                StringResource(R.string.pref_hosters_show_failure)

        public val pref_player_time_to_disappear: StringResource =
                StringResource(R.string.pref_player_time_to_disappear)

        public val pref_double_tap_info: StringResource =
                StringResource(R.string.pref_double_tap_info)

        public val pref_media_info: StringResource = StringResource(R.string.pref_media_info)

        public val pref_player_decoder_summary: StringResource =
                StringResource(R.string.pref_player_decoder_summary)

        public val pref_debanding_none: StringResource =
                StringResource(R.string.pref_debanding_none)

        public val pref_use_yuv420p_title: StringResource =
                StringResource(R.string.pref_use_yuv420p_title)

        public val pref_use_yuv420p_subtitle: StringResource =
                StringResource(R.string.pref_use_yuv420p_subtitle)

        public val pref_player_subtitle_lang_info: StringResource =
                StringResource(R.string.pref_player_subtitle_lang_info)

        public val pref_player_subtitle_whitelist_info: StringResource =
                StringResource(R.string.pref_player_subtitle_whitelist_info)

        public val pref_player_subtitle_blacklist_info: StringResource =
                StringResource(R.string.pref_player_subtitle_blacklist_info)

        public val pref_player_audio_summary: StringResource =
                StringResource(R.string.pref_player_audio_summary)

        public val pref_player_audio_lang_info: StringResource =
                StringResource(R.string.pref_player_audio_lang_info)

        public val pref_player_audio_pitch_correction: StringResource =
                StringResource(R.string.pref_player_audio_pitch_correction)

        public val pref_player_audio_pitch_correction_summary: StringResource =
                StringResource(R.string.pref_player_audio_pitch_correction_summary)

        public val pref_player_custom_button_summary: StringResource =
                StringResource(R.string.pref_player_custom_button_summary)

        public val player_sheets_sub_scale: StringResource =
                StringResource(R.string.player_sheets_sub_scale)

        public val player_hoster_failed: StringResource =
                StringResource(R.string.player_hoster_failed)

        public val player_sheets_tracks_off: StringResource =
                StringResource(R.string.player_sheets_tracks_off)

        public val timer_title: StringResource = StringResource(R.string.timer_title)

        public val player_sheets_chapters_title: StringResource =
                StringResource(R.string.player_sheets_chapters_title)

        public val pref_library_rows: StringResource = StringResource(R.string.pref_library_rows)

        public val custom_button_settings: StringResource =
                StringResource(R.string.custom_button_settings)

        public val type: StringResource = StringResource(R.string.type)

        public val player_sheets_add_ext_audio: StringResource =
                StringResource(R.string.player_sheets_add_ext_audio)

        public val player_hoster_tap_to_load: StringResource =
                StringResource(R.string.player_hoster_tap_to_load)

        public val pref_player_audio_boost_cap: StringResource =
                StringResource(R.string.pref_player_audio_boost_cap)

        public val pref_player_custom_button_guide: StringResource =
                StringResource(R.string.pref_player_custom_button_guide)

        public val pref_player_custom_button_empty: StringResource =
                StringResource(R.string.pref_player_custom_button_empty)

        public val toast_sleep_timer_ended: StringResource =
                StringResource(R.string.toast_sleep_timer_ended)

        public val player_sheets_audio_delay_audio_sound_heard: StringResource =
                StringResource(R.string.player_sheets_audio_delay_audio_sound_heard)

        public val player_sheets_audio_delay_sound_sound_spotted: StringResource =
                StringResource(R.string.player_sheets_audio_delay_sound_sound_spotted)

        public val player_sheets_sub_delay_title: StringResource =
                StringResource(R.string.player_sheets_sub_delay_title)

        public val player_sheets_sub_delay_subtitle_voice_heard: StringResource =
                StringResource(R.string.player_sheets_sub_delay_subtitle_voice_heard)

        public val player_sheets_sub_delay_subtitle_text_seen: StringResource =
                StringResource(R.string.player_sheets_sub_delay_subtitle_text_seen)

        public val player_sheets_sub_delay_audio_sound_heard: StringResource =
                StringResource(R.string.player_sheets_sub_delay_audio_sound_heard)

        public val player_sheets_sub_delay_sound_sound_spotted: StringResource =
                StringResource(R.string.player_sheets_sub_delay_sound_sound_spotted)

        public val player_sheets_subtitles_shadow_offset: StringResource =
                StringResource(R.string.player_sheets_subtitles_shadow_offset)

        /**
         * This is another long name wrapped onto separate lines. The layout has no effect: the
         * type is still StringResource, and the value is built from the same-named R.string id, as
         * in the one-line declarations.
         */
        public val player_sheets_subtitles_border_style_outline_and_shadow:
                StringResource =
                StringResource(R.string.player_sheets_subtitles_border_style_outline_and_shadow)

        public val player_sheets_subtitles_border_style_opaque_box: StringResource =
                StringResource(R.string.player_sheets_subtitles_border_style_opaque_box)

        public val player_sheets_subtitles_border_style_background_box: StringResource =
                StringResource(R.string.player_sheets_subtitles_border_style_background_box)

        public val player_sheets_sub_override_ass: StringResource =
                StringResource(R.string.player_sheets_sub_override_ass)

        public val player_sheets_filters_warning: StringResource =
                StringResource(R.string.player_sheets_filters_warning)

        public val player_sheets_stats_page_title: StringResource =
                StringResource(R.string.player_sheets_stats_page_title)

        public val timer_cancel_timer: StringResource =
                StringResource(R.string.timer_cancel_timer)

        public val pref_audio_pitch_correction_title: StringResource =
                StringResource(R.string.pref_audio_pitch_correction_title)

        public val pref_audio_pitch_correction_summary: StringResource =
                StringResource(R.string.pref_audio_pitch_correction_summary)

        public val player_sheets_subtitles_footer_secondary_sid_no_styles: StringResource =
                StringResource(R.string.player_sheets_subtitles_footer_secondary_sid_no_styles)

        public val confirm_tracker_update_anime: StringResource =
                StringResource(R.string.confirm_tracker_update_anime)

        public val trackers_updated_summary_manga: StringResource =
                StringResource(R.string.trackers_updated_summary_manga)

        public val trackers_updated_summary_anime: StringResource =
                StringResource(R.string.trackers_updated_summary_anime)

        public val pref_download_new_unseen_episodes_only: StringResource =
                StringResource(R.string.pref_download_new_unseen_episodes_only)

        public val pref_hosters_show_empty: StringResource =
                StringResource(R.string.pref_hosters_show_empty)

        public val pref_player_editor_summary: StringResource =
                StringResource(R.string.pref_player_editor_summary)

        public val pref_player_no_items: StringResource =
                StringResource(R.string.pref_player_no_items)

        public val editor_unsaved_progress: StringResource =
                StringResource(R.string.editor_unsaved_progress)

        public val player_chapter_type_mixedop: StringResource =
                StringResource(R.string.player_chapter_type_mixedop)

        public val no_hosters: StringResource = StringResource(R.string.no_hosters)

        public val no_episode_loaded: StringResource =
                StringResource(R.string.no_episode_loaded)

        public val select_hoster_from_empty_list: StringResource =
                StringResource(R.string.select_hoster_from_empty_list)

        public val label_cant_migrate_episode: StringResource =
                StringResource(R.string.label_cant_migrate_episode)

        public val label_show_seasons: StringResource =
                StringResource(R.string.label_show_seasons)

        public val action_display_show_continue_watching_button: StringResource =
                StringResource(R.string.action_display_show_continue_watching_button)

        public val action_display_grid_mode: StringResource =
                StringResource(R.string.action_display_grid_mode)

        public val display_mode_season: StringResource =
                StringResource(R.string.display_mode_season)

        public val show_season_number: StringResource =
                StringResource(R.string.show_season_number)

        public val sort_by_season_number: StringResource =
                StringResource(R.string.sort_by_season_number)

        public val no_seasons_error: StringResource = StringResource(R.string.no_seasons_error)

        public val season_settings_updated: StringResource =
                StringResource(R.string.season_settings_updated)

        public val season_settings: StringResource = StringResource(R.string.season_settings)

        public val pref_behavior_episode: StringResource =
                StringResource(R.string.pref_behavior_episode)

        public val pref_mark_duplicate_seen_episode_seen: StringResource =
                StringResource(R.string.pref_mark_duplicate_seen_episode_seen)

        public val pref_mark_duplicate_seen_episode_seen_existing: StringResource =
                StringResource(R.string.pref_mark_duplicate_seen_episode_seen_existing)

        public val pref_library_season: StringResource =
                StringResource(R.string.pref_library_season)

        public val pref_update_seasons_refresh: StringResource =
                StringResource(R.string.pref_update_seasons_refresh)

        public val pref_update_seasons_update: StringResource =
                StringResource(R.string.pref_update_seasons_update)

        public val action_edit_background: StringResource =
                StringResource(R.string.action_edit_background)

        public val custom_background: StringResource =
                StringResource(R.string.custom_background)

        public val background_saved: StringResource = StringResource(R.string.background_saved)

        public val error_saving_background: StringResource =
                StringResource(R.string.error_saving_background)

        public val error_sharing_background: StringResource =
                StringResource(R.string.error_sharing_background)

        public val set_as_background: StringResource =
                StringResource(R.string.set_as_background)

        public val set_as_thumbnail: StringResource = StringResource(R.string.set_as_thumbnail)

        public val background_updated: StringResource =
                StringResource(R.string.background_updated)

        public val notification_background_update_failed: StringResource =
                StringResource(R.string.notification_background_update_failed)

        public val show_episode_previews: StringResource =
                StringResource(R.string.show_episode_previews)

        public val show_episode_summaries: StringResource =
                StringResource(R.string.show_episode_summaries)

        public val pref_hosters: StringResource = StringResource(R.string.pref_hosters)

        public val player_chapter_type_recap: StringResource =
                StringResource(R.string.player_chapter_type_recap)

        public val label_cant_migrate_season: StringResource =
                StringResource(R.string.label_cant_migrate_season)

        public val pref_mark_duplicate_seen_episode_seen_new: StringResource =
                StringResource(R.string.pref_mark_duplicate_seen_episode_seen_new)

        public val filler: StringResource = StringResource(R.string.filler)

        public val action_filter_fillermarked: StringResource =
                StringResource(R.string.action_filter_fillermarked)

        public val thumbnail_updated: StringResource =
                StringResource(R.string.thumbnail_updated)

        public val action_fillermark_episode: StringResource =
                StringResource(R.string.action_fillermark_episode)

        public val action_remove_fillermark_episode: StringResource =
                StringResource(R.string.action_remove_fillermark_episode)

        public val pref_download_fillermarked_items: StringResource =
                StringResource(R.string.pref_download_fillermarked_items)

        public val enable_horizontal_seek_gesture_summary: StringResource =
                StringResource(R.string.enable_horizontal_seek_gesture_summary)

        public val pref_progress_70: StringResource = StringResource(R.string.pref_progress_70)

        public val pref_progress_75: StringResource = StringResource(R.string.pref_progress_75)

        public val pref_progress_80: StringResource = StringResource(R.string.pref_progress_80)

        public val pref_progress_85: StringResource = StringResource(R.string.pref_progress_85)

        public val pref_progress_90: StringResource = StringResource(R.string.pref_progress_90)

        public val pref_progress_95: StringResource = StringResource(R.string.pref_progress_95)

        public val pref_progress_100: StringResource = StringResource(R.string.pref_progress_100)

        public val pref_skip_30: StringResource = StringResource(R.string.pref_skip_30)

        public val pref_skip_20: StringResource = StringResource(R.string.pref_skip_20)

        public val pref_skip_10: StringResource = StringResource(R.string.pref_skip_10)

        public val pref_skip_5: StringResource = StringResource(R.string.pref_skip_5)

        public val pref_skip_3: StringResource = StringResource(R.string.pref_skip_3)

        public val player_speed: StringResource = StringResource(R.string.player_speed)

        public val player_sheets_track_title_w_lang: StringResource =
                StringResource(R.string.player_sheets_track_title_w_lang)

        public val player_sheets_track_title_wo_lang: StringResource =
                StringResource(R.string.player_sheets_track_title_wo_lang)

        public val player_sheets_track_lang_wo_title: StringResource =
                StringResource(R.string.player_sheets_track_lang_wo_title)

        public val player_gesture_seek_indicator: StringResource =
                StringResource(R.string.player_gesture_seek_indicator)

        public val sync_service_category: StringResource =
                StringResource(R.string.sync_service_category)

        public val sync_host: StringResource = StringResource(R.string.sync_host)

        public val sync_host_hint: StringResource = StringResource(R.string.sync_host_hint)

        public val sync_api_key: StringResource = StringResource(R.string.sync_api_key)

        public val sync_device_name: StringResource = StringResource(R.string.sync_device_name)

        public val sync_on_app_start: StringResource = StringResource(R.string.sync_on_app_start)

        public val sync_now: StringResource = StringResource(R.string.sync_now)

        public val sync_never_synced: StringResource = StringResource(R.string.sync_never_synced)

        public val sync_last_synced: StringResource = StringResource(R.string.sync_last_synced)

        public val sync_not_configured: StringResource =
                StringResource(R.string.sync_not_configured)

        public val sync_started: StringResource = StringResource(R.string.sync_started)

        public val sync_info: StringResource = StringResource(R.string.sync_info)

        /**
         * Returns a newly built list on each call, holding the string properties of this object.
         * As with plurals, membership is decided only by this argument list, so a property added
         * above must also be added here or anything going through values() will miss it. All
         * referenced properties are already set by the time this runs, because calling a member of
         * the object first completes its initialization. Duplicates are not removed.
         */
        override fun values(): List<StringResource> = listOf(
            confirm_exit, action_filter_started,
                    action_sort_airing_time, action_reorganize_by, relative_time_now,
                    pref_library_summary, pref_library_update_show_tab_badge,
                    pref_progress_mark_as_seen, pref_preserve_watching_position,
                    pref_category_player_orientation, rotation_reverse_landscape,
                    rotation_sensor_portrait, rotation_sensor_landscape, pref_remember_brightness,
                    pref_remember_volume, pref_player_fullscreen, pref_player_hide_controls,
                    pref_enable_auto_skip_ani_skip, pref_enable_netflix_style_aniskip,
                    pref_waiting_time_aniskip, pref_waiting_time_aniskip_5,
                    pref_waiting_time_aniskip_6, pref_waiting_time_aniskip_7,
                    pref_waiting_time_aniskip_8, pref_waiting_time_aniskip_9,
                    pref_waiting_time_aniskip_10, pref_category_player_aniskip_info,
                    pref_enable_aniskip, pref_category_pip, pref_enable_pip,
                    pref_pip_episode_toasts, pref_pip_on_exit, pref_pip_replace_with_previous,
                    pref_category_external_player, pref_always_use_external_player,
                    pref_external_player_preference, enable_volume_brightness_gestures,
                    pref_category_player_seeking, enable_horizontal_seek_gesture,
                    pref_default_intro_length, pref_intro_length, pref_skip_length,
                    pref_skip_disable, pref_player_smooth_seek, pref_player_smooth_seek_summary,
                    pref_gpu_next_title, pref_gpu_next_subtitle, pref_debanding_title,
                    pref_debanding_cpu, pref_debanding_gpu, pref_debanding_yuv420p,
                    pref_player_audio_channels, pref_player_audio_channels_auto_safe,
                    pref_player_audio_channels_auto, pref_player_audio_channels_mono,
                    pref_player_audio_channels_stereo, pref_player_audio_channels_reverse_stereo,
                    pref_mpv_conf, pref_reset_mpv_conf, pref_mpv_input, video_fit_screen,
                    video_crop_screen, video_stretch_screen, mpv_media_title, enable_auto_play,
                    disable_auto_play, player_aniskip_dontskip, player_aniskip_dontskip_toast,
                    player_aniskip_skip, no_next_episode, player_hwdec_mode,
                    screenshot_show_subs, pref_general_summary, theme_cloudflare, theme_sapphire,
                    theme_doom, theme_matrix, pref_preserve_reading_position, pref_download_slots, local_source_badge, anime_interval_expected_update, anime_interval_expected_update_null,
                    download_notifier_download_finish, action_hide, label_all, label_category,
                    manga_categories, general_categories, anime_categories, entries,
                    chapters_episodes, episodes, backup_settings_warning, label_manga_library,
                    label_anime_library, label_anime, label_manga, label_recent_anime_updates,
                    label_manga_sources, label_anime_sources, label_watched_duration, label_watched_episodes, pref_start_screen, pref_library_manga_columns,
                    pref_library_anime_columns, pref_bottom_nav_no_history,
                    pref_bottom_nav_no_updates, pref_bottom_nav_no_manga, pref_bottom_nav_no_browse,
                    action_filter_unseen, action_global_manga_search, action_global_anime_search,
                    action_sort_total_episodes, action_sort_last_seen, action_sort_last_checked,
                    action_sort_latest_episode, action_sort_last_anime_update,
                    action_sort_unseen_count, action_sort_episode_fetch_date, action_mark_as_seen,
                    action_mark_as_unseen, action_mark_previous_as_seen, action_play_internally,
                    action_play_externally, action_download_unread, action_download_unseen,
                    action_bookmark_episode, action_remove_bookmark_episode,
                    action_edit_anime_categories, action_edit_manga_categories, action_view_episodes, action_previous_episode,
                    action_play, action_next_episode, action_screen_fit, action_show_anime,
                    action_display_download_badge_anime, action_display_local_badge_manga, action_display_local_badge_anime,
                    pref_search_pinned_manga_sources_only, pref_search_pinned_anime_sources_only,
                    pref_hide_in_manga_library_items, pref_hide_in_anime_library_items, action_order_by_episode_number, action_start_download_externally, action_start_download_internally,
                    pref_bottom_nav_style, pref_default_home_tab_library, default_manga_category,
                    default_anime_category, pref_manga_library_update_categories_details, pref_anime_library_update_categories_details, unofficial_extension_message_aniyomi,
                    unofficial_anime_extension_message, episode_download_progress,
                    pref_remove_exclude_categories_manga, pref_remove_exclude_categories_anime,
                    pref_category_external_downloader, pref_use_external_downloader,
                    pref_external_downloader_selection, pref_download_new_episodes,
                    auto_download_while_watching, download_ahead_info_anime,
                    pref_track_on_add_library, pref_show_next_episode_airing_time,
                    pref_backup_flags_summary, pref_anime_storage_usage, pref_manga_storage_usage,
                    used_cache_both, pref_clear_manga_database, pref_clear_anime_database, pref_clear_manga_database_summary, pref_clear_anime_database_summary,
                    anime_from_library, downloaded_episodes, local_manga_source, local_anime_source, episode_not_found, local_invalid_episode_format, unknown_studio,
                    delete_confirmation, delete_downloads_for_anime, snack_add_to_manga_library, snack_add_to_anime_library,
                    display_mode_episode, episode_downloading_progress, download_error,
                    download_paused, show_episode_number, sort_by_episode_number,
                    download_unseen, confirm_delete_episodes,
                    also_set_episode_settings_for_library, no_episodes_error, watching,
                    currently_reading, currently_watching, plan_to_watch, not_interesting,
                    want_to_read, want_to_watch, repeating_anime,
                    dialog_with_checkbox_remove_description_anime, dialog_with_checkbox_reset_anime, share_screenshot_info,
                    episode_progress, episode_progress_no_total, recent_anime_time,
                    video_list_empty_error, notification_new_episodes,
                    information_no_recent_anime, episode_settings_updated,
                    download_notifier_download_paused_chapters, download_notifier_download_paused_episodes,
                    channel_new_chapters_episodes, label_storage, label_history, label_anime_history,
                    label_updates, label_anime_updates, action_change_intro_length, notification_episodes_single,
                    notification_episodes_single_and_more, notification_episodes_multiple,
                    episode_settings, pref_backup_flags, label_manga_extensions,
                    label_anime_extensions, label_migration_manga, label_migration_anime,
                    settings, copied_video_link_to_clipboard, choose_video_quality,
                    extension_settings, theme_cottoncandy, theme_mocha, pref_episode_swipe_end, pref_episode_swipe_start,
                    pref_category_hide_hidden, pref_update_anime_release_grace_period, data_saver_exclude, data_saver_stop_exclude, data_saver,
                    data_saver_summary, data_saver_downloader, data_saver_ignore_jpeg,
                    data_saver_ignore_gif, data_saver_image_quality,
                    data_saver_image_quality_summary, data_saver_image_format,
                    data_saver_image_format_summary_on, data_saver_image_format_summary_off, data_saver_color_bw, bandwidth_hero,
                    wsrv, resmush, bandwidth_data_saver_server,
                    data_saver_server_summary, download_slots_info, unseen, label_manga_extension_repos, label_anime_extension_repos, onboarding_storage_action_create_folder, download_speed_limit, download_speed_limit_hint, action_display_unseen_badge, action_stop,
                    action_continue, manga, pref_behavior, action_add_repo_message,
                    download_ahead_info, non_library_settings, action_sort_last_manga_update,
                    action_show_manga, action_display_show_continue_reading_button,
                    pref_update_only_completely_read, pref_category_delete_chapters,
                    pref_remove_after_marked_as_read, pref_remove_after_read,
                    pref_remove_bookmarked_chapters, pref_auto_update_manga_sync,
                    pref_auto_update_manga_on_mark_read, pref_clear_chapter_cache,
                    pref_auto_clear_chapter_cache, clear_database_confirmation,
                    label_player_settings, action_search_player_settings, pref_player_internal, pref_incognito_mode_summary,
                    manga_from_library, also_set_chapter_settings_for_library,
                    dialog_with_checkbox_reset, download_insufficient_space,
                    download_queue_size_warning, pref_invalidate_download_cache_summary, label_player,
                    pref_player_settings_summary, pref_player_internal_summary,
                    rotation_video, pref_category_controls,
                    pref_controls_allow_gestures_in_panels, pref_controls_show_loading,
                    pref_controls_show_chapter_indicator, pref_controls_show_chapter_indicator_info, pref_controls_display_volume_percentage, pref_show_system_bar, pref_reduce_motion,
                    pref_player_time_to_disappear_summary, pref_panel_opacity, pref_category_intro_skip,
                    pref_enable_intro_skip, pref_disable_aniskip_chapter,
                    pref_player_gestures, pref_player_gestures_summary, pref_category_player_sliders, pref_controls_swap_vol_brightness,
                    pref_show_seekbar, pref_category_double_tap, pref_left_double_tap,
                    pref_center_double_tap, pref_right_double_tap, single_action_none,
                    single_action_seek, single_action_playpause, single_action_switch,
                    single_action_custom, pref_category_media_controls, pref_media_previous,
                    pref_media_playpause, pref_media_next, pref_player_decoder, pref_try_hw,
                    pref_player_subtitle, pref_player_subtitle_summary, pref_player_subtitle_lang, pref_player_subtitle_invalid_lang, pref_player_subtitle_whitelist, pref_player_subtitle_blacklist, pref_player_audio,
                    pref_player_audio_lang, pref_player_custom_button, pref_player_custom_button_header,
                    pref_player_custom_button_add, pref_player_custom_button_edit, pref_player_custom_button_title,
                    pref_player_custom_button_error_exists, pref_player_custom_button_content, pref_player_custom_button_content_long, pref_player_custom_button_optional,
                    pref_player_custom_button_delete, pref_player_custom_button_delete_confirm,
                    pref_player_custom_button_startup, pref_player_custom_button_id,
                    pref_player_editor, pref_player_editor_script, pref_player_editor_script_opts,
                    editor_save_error, editor_save_success, editor_action_rename,
                    editor_action_delete, editor_file_already_exists,
                    editor_invalid_filename, editor_create_file, editor_edit_file,
                    editor_filename, editor_create_error, editor_rename_error, editor_delete_error, editor_delete_file, editor_delete_file_confirmation,
                    pref_player_advanced, pref_player_advanced_summary, pref_mpv_user_files,
                    pref_mpv_user_files_summary, player_skip_action, player_intro_skipped, player_chapter_type_opening, player_chapter_type_ending,
                    player_generic_unit_ms, numeric_chooser_value_too_big,
                    numeric_chooser_value_too_small, no_prev_episode, no_available_videos,
                    player_sheets_delay_set_as_default, player_sheets_track_delay,
                    player_sheets_track_palette, player_sheets_audio_delay_title,
                    player_sheets_sub_delay_speed, player_sheets_sub_delay_delay, player_sheets_sub_delay_subtitle_type_primary, player_sheets_sub_delay_subtitle_type_secondary, player_sheets_sub_delay_subtitle_type_primary_and_secondary, player_sheets_sub_colors_title, player_sheets_subtitles_color_text, player_sheets_subtitles_color_border, player_sheets_subtitles_color_background,
                    player_sheets_sub_color_red, player_sheets_sub_color_green,
                    player_sheets_sub_color_blue, player_sheets_sub_color_alpha, player_sheets_subtitles_settings_title,
                    player_sheets_sub_typography_title, player_sheets_sub_typography_font,
                    player_sheets_sub_typography_font_size, player_sheets_sub_typography_border_style, player_sheets_sub_typography_border_size, player_sheets_sub_misc_title,
                    player_sheets_sub_position, player_sheets_filters_title, player_sheets_filters_brightness,
                    player_sheets_filters_contrast, player_sheets_filters_gamma, player_sheets_filters_Saturation,
                    player_sheets_filters_hue, player_sheets_qualities_title,
                    player_sheets_decoder_formatted, player_sheets_more_title,
                    pref_audio_channels, player_sheets_stats_page_chip,
                    player_sheets_custom_buttons_title, player_seek_n_seconds, timer_picker_enter_timer,
                    timer_remaining, timer_picker_pick_time, player_sheets_speed_slider_label,
                    player_sheets_speed_make_default, player_sheets_add_ext_sub, pref_hosters_show_failure, pref_player_time_to_disappear, pref_double_tap_info, pref_media_info, pref_player_decoder_summary,
                    pref_debanding_none, pref_use_yuv420p_title, pref_use_yuv420p_subtitle,
                    pref_player_subtitle_lang_info, pref_player_subtitle_whitelist_info, pref_player_subtitle_blacklist_info, pref_player_audio_summary, pref_player_audio_lang_info, pref_player_audio_pitch_correction, pref_player_audio_pitch_correction_summary, pref_player_custom_button_summary, player_sheets_sub_scale, player_hoster_failed, player_sheets_tracks_off,
                    timer_title, player_sheets_chapters_title, pref_library_rows,
                    custom_button_settings, type, player_sheets_add_ext_audio,
                    player_hoster_tap_to_load, pref_player_audio_boost_cap, pref_player_custom_button_guide,
                    pref_player_custom_button_empty, toast_sleep_timer_ended, player_sheets_audio_delay_audio_sound_heard, player_sheets_audio_delay_sound_sound_spotted, player_sheets_sub_delay_title,
                    player_sheets_sub_delay_subtitle_voice_heard, player_sheets_sub_delay_subtitle_text_seen,
                    player_sheets_sub_delay_audio_sound_heard, player_sheets_sub_delay_sound_sound_spotted,
                    player_sheets_subtitles_shadow_offset, player_sheets_subtitles_border_style_outline_and_shadow, player_sheets_subtitles_border_style_opaque_box, player_sheets_subtitles_border_style_background_box, player_sheets_sub_override_ass, player_sheets_filters_warning, player_sheets_stats_page_title,
                    timer_cancel_timer, pref_audio_pitch_correction_title, pref_audio_pitch_correction_summary, player_sheets_subtitles_footer_secondary_sid_no_styles, confirm_tracker_update_anime, trackers_updated_summary_manga, trackers_updated_summary_anime, pref_download_new_unseen_episodes_only,
                    pref_hosters_show_empty, pref_player_editor_summary, pref_player_no_items,
                    editor_unsaved_progress, player_chapter_type_mixedop, no_hosters,
                    no_episode_loaded, select_hoster_from_empty_list,
                    label_cant_migrate_episode, label_show_seasons, action_display_show_continue_watching_button,
                    action_display_grid_mode, display_mode_season, show_season_number,
                    sort_by_season_number, no_seasons_error, season_settings_updated, season_settings,
                    pref_behavior_episode, pref_mark_duplicate_seen_episode_seen, pref_mark_duplicate_seen_episode_seen_existing, pref_library_season, pref_update_seasons_refresh, pref_update_seasons_update,
                    action_edit_background, custom_background, background_saved,
                    error_saving_background, error_sharing_background, set_as_background,
                    set_as_thumbnail, background_updated, notification_background_update_failed,
                    show_episode_previews, show_episode_summaries, pref_hosters,
                    player_chapter_type_recap, label_cant_migrate_season, pref_mark_duplicate_seen_episode_seen_new, filler, action_filter_fillermarked, thumbnail_updated, action_fillermark_episode, action_remove_fillermark_episode, pref_download_fillermarked_items, enable_horizontal_seek_gesture_summary, pref_progress_70,
                    pref_progress_75, pref_progress_80, pref_progress_85, pref_progress_90,
                    pref_progress_95, pref_progress_100, pref_skip_30,
                    pref_skip_20, pref_skip_10, pref_skip_5, pref_skip_3, player_speed,
                    player_sheets_track_title_w_lang, player_sheets_track_title_wo_lang,
                    player_sheets_track_lang_wo_title, player_gesture_seek_indicator, sync_service_category,
                    sync_host, sync_host_hint, sync_api_key, sync_device_name, sync_on_app_start, sync_now,
                    sync_never_synced, sync_last_synced, sync_not_configured, sync_started, sync_info
        )
    }
}
