package hr.telleza.android.ae.core.image

import com.bumptech.glide.module.AppGlideModule

/**
 * Glide integration.
 */
class CoreAppGlideModule : AppGlideModule()
