/*
 * A date-bounded group of UserFormInput records with a group name and field item.
 */
package app.core;

import com.bravibex.zalrato.core.model.UserFormInput;

import java.util.Date;

public class UserFormInputRecord extends DateGroup<UserFormInput> {

   public UserFormInputRecord(String recordGroup, int fieldItem, Date begin, Date end) {
      super(UserFormInput.class, recordGroup, fieldItem, begin, end);
   }

}
