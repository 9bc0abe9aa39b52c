/*
 * Turns one JSON activity of an issue into an FCActivity, matched by its "uid" field;
 * IssueDeserializer calls it for each entry of an issue's "comments" array. The date, type and
 * author are read first, then the type number picks the extra fields: 0 is a comment with an
 * optional image, 1 a state change, 2 a deadline change, 3 a library item and 4 an attribute
 * change. For comments, image upload parameters go into the caller's map, keyed by the activity's
 * local unique id. The same id names the ImageResource and its file.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import android.net.Uri;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;

import app.core.EntityDeserializerContext;
import app.core.FileNames;
import app.core.IssueFilterDelegate.IssueState;
import app.core.LogUtil;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class IssueCommentDeserializer extends AEntityDeserializer<FCActivity> {

	/**
	 * Content of a limit date activity telling which deadline (fixed or solved) it changes.
	 */
	public static final String FIXED_DATE = "LIMITFIXEDDATE";
	public static final String SOLVED_DATE = "LIMITSOLVEDDATE";


	public IssueCommentDeserializer(RealmContextWrapper realmContext, RealmStore realmStore, EntityDeserializerContext operationProgress) {
		super(realmContext, realmStore, operationProgress);
	}

	@Override
	public Class<FCActivity> getEntityClass() {
		return FCActivity.class;
	}

	@Override
	public String jsonEntityIdentifierField() {
		return "uid";
	}

	@Override
	public void updateEntityObject(JsonNode jsonEntity, String entityId, Map<String, Map<String, String>> imagesPostData) throws IOException {
		// Read before any field is changed; it keys the upload data in imagesPostData, identifies
		// the ImageResource and forms the image file name, which keeps all three matched to this
		// activity.
		String localImageId = this.mResult.getUniqueId();

		this.mResult.setCreatedAt(this.readField(jsonEntity, "written_at").required().dateValue());

		int activityType = this.readField(jsonEntity, "type").required().intValue();
		this.mResult.setType(activityType);
		this.mResult.setCreatedBy(this.readField(jsonEntity, "user_id").required().allowsNotFound().entityValue(Author.class));
		switch (activityType) {
			// Unknown types are only logged; the date, type and author set above are still kept.
			default:
				LogUtil.error2(this.mTag, "Unknown activityType: " + activityType);
				break;
			case 0:
			{
				this.mResult.setComment(this.readField(jsonEntity, "content").stringValue());
				
				//Import image data into global map id -> imagePostData.
				FieldReaderBuilder imagePostHash = this.readField(jsonEntity, "image_post_hash"); 
				// Upload data is collected only when the caller passed a map and the JSON has a
				// non-null image_post_hash.
				if (imagesPostData != null && imagePostHash.isNonNull()) {
					JsonNode postHashNode = imagePostHash.valueNode(); // {
					// "aws_s3_params": {...},
					// "aws_s3_url": "...",
					// "callback_url": "..."
					// },
					Map<String, String> postData = this.mObjectMapper.readValue(postHashNode.get("aws_s3_params").traverse(), this.mObjectMapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class));
					postData.put("callback_url", postHashNode.get("callback_url").asText());
					postData.put("aws_s3_url", postHashNode.get("aws_s3_url").asText());
					
					imagesPostData.put(localImageId, postData);
				}
				ImageResource currentImage = this.mResult.getImage();
				// The image and the correction tag are refreshed only when there is no local
				// image, or when the local image has no edit newer than its last sync. With
				// syncDate 100 and updateDate 150, the local change has not been sent yet, so this
				// whole block is skipped and the local image and tag stay as they are.
				if(currentImage == null || currentImage.getSyncDate() >= currentImage.getUpdateDate()) {
					FieldReaderBuilder imageUrl = this.readField(jsonEntity, "image_url");
					if (imageUrl.isNonNull()){
						String url = imageUrl.stringValue();
						// A missing md5 is stored as "".
						String md5 = this.readField(jsonEntity, "image_file_md5").stringValue("");
						// The old files are removed when the md5 differs, when no file name was
						// ever set, or when the server's updated_at is later than the activity's
						// update date. The ImageResource object itself is reused below with the
						// new URL.
						if(currentImage != null && (
								   !TextUtils.equals(currentImage.getMd5(), md5) 
								|| TextUtils.isEmpty(currentImage.getFilename()) 
								|| this.readField(jsonEntity, "updated_at").dateValue().after(new Date(this.mResult.getUpdateDate())))) {
									
							//remove current image
							LogUtil.info2(this.mTag,"Deleted old image of post activity: "+ currentImage.deleteResources(this.mContext.getFilesDir()));
							
						}
						if(currentImage == null) {
							currentImage = this.mRealmWrapper.findOrCreateByUniqueId(ImageResource.class, localImageId);
						}
						long syncDate = System.currentTimeMillis(); 
						currentImage.setSyncDate(syncDate);
						currentImage.setUrl(url);
						currentImage.setMd5(md5);
						// The file name is the activity's unique id plus the extension taken from
						// the last path segment of the URL, so it changes when the server URL's
						// extension changes.
						currentImage.setFilename(localImageId + '.' + FileNames.getFileExtension(Uri.parse(url).getLastPathSegment()));
					}else {
						// When the server no longer sends an image, the local one is deleted and
						// the activity's link is cleared.
						if (currentImage!=null){
							currentImage.delete(this.mContext);
							currentImage = null;
						}
					}
					this.mResult.setImage(currentImage);
					Integer correctiveStatusTag = this.readField(jsonEntity, "correction_status_tag").required(false).asNumber().intObjectValue();
					// The stored tag is the server's correction_status_tag plus one, with 0 when
					// the field is absent; server value 0 becomes 1 and 2 becomes 3, so 0 means no
					// tag.
					this.mResult.setTag(correctiveStatusTag !=null? correctiveStatusTag.intValue() + 1 : 0);
				}
			} break;
			case 1:
			{
				String activityType2 = this.readField(jsonEntity, "content").required().stringValue();
				// The content is a state key, turned into the numeric state by IssueState.fromKey.
				this.mResult.setState(IssueState.fromKey(activityType2).getValue());
			} break;
			case 2:
			{
				String activityType2 = this.readField(jsonEntity, "content").required().stringValue();
				// A deadline activity has no previous state, so its from state is -1. The to state
				// is FIXED for FIXED_DATE, SOLVED for SOLVED_DATE and -1 for any other content.
				this.mResult.setFromState(-1);
				if(FIXED_DATE.equals(activityType2)) {
					this.mResult.setToState(IssueState.FIXED.getValue());
				}else if(SOLVED_DATE.equals(activityType2)) {
					this.mResult.setToState(IssueState.SOLVED.getValue());
				}else {
					this.mResult.setToState(-1);
				}
				this.mResult.setLimitDate(this.readField(jsonEntity, "limit_date").required().dateValue());
			} break;
			case 3:
			{
				String trade = this.readField(jsonEntity, "trade_name").stringValue();
				String company = this.readField(jsonEntity, "company_name").stringValue();
				String item = this.readField(jsonEntity, "example_name").stringValue();
				// All three names are optional here, whereas IssueDeserializer requires them; the
				// lookup passes "F" and a different last flag from the one IssueDeserializer uses.
				LibraryItem example = RealmUtils.findLibraryItem(this.mRealmWrapper, trade, company, item, "F", true, true, true);
				this.mResult.setLibraryItem(example);
			} break;
			case 4:
			{
				String attrToChangeName = this.readField(jsonEntity, "attr_to_change_name").stringValue();
				this.mResult.setAttrToChangeName(attrToChangeName);
				String attrToChangeValue = this.readField(jsonEntity, "attr_to_change_value").stringValue();
				// A missing or empty value leaves any value already on the activity unchanged.
				if (attrToChangeValue!=null && !attrToChangeValue.isEmpty())
					this.mResult.setAttrToChangeValue(attrToChangeValue);
			} break;
		}
	}
}
