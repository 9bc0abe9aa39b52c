/*
 * Immutable avatar display settings: optional image uri, animation flag, size dimension resource
 * and mask.
 */
package app.core

import android.net.Uri

data class AvatarImageState(
    val uri: Uri? = null,
    val shouldAnimate: Boolean = true,
    val avatarSize: Int = R.dimen.zuia_avatar_image_size,
    val mask: AvatarMask = AvatarMask.NONE
)
