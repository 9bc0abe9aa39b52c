package app.core

import android.content.Context
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bravibex.zalrato.core.model.ImageResource
import com.zalrato.image.PhotoImageView

/**
 * Shows a person's photo in a photo view: the photo's image when it has a URL, else the default
 * drawable. The title is the view's description.
 */
object PhotoLoader {
    fun loadPhoto(context: Context, title: String, photoPath: ImageResource?, holder: PhotoImageView, defaultDrawableId: Int) {
        holder.contentDescription = title
        val placeholder = ContextCompat.getDrawable(context, defaultDrawableId)
        val url = photoPath?.getUrl()
        if (url.isNullOrEmpty()) {
            holder.setImageDrawable(placeholder)
        } else {
            Glide.with(context).load(url).placeholder(placeholder).circleCrop().into(holder.getUnderlyingImageView())
        }
    }
}
