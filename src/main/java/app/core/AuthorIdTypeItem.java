/*
 * Cache entry for an author, tagged with an integer id type and an array of ids. It uses the
 * author icon, reports the AUTHOR category, and its equality also compares the ids and the type.
 */
package app.core;

import com.bravibex.zalrato.R;

import java.util.Arrays;

abstract public class AuthorIdTypeItem<T> extends CacheEntry<T> {
    public final int type;
    public final String[] ids;

    public AuthorIdTypeItem(Class<T> clazz, String id, int type, String[] ids) {
        this(clazz, 0, id, type, ids);
    }

    public AuthorIdTypeItem(Class<T> bucket, int createIx, String id, int type, String[] ids)
    {
        super(bucket, createIx, id);
        this.setIcon(R.drawable.ic_author_plain_black_38dp);
        this.ids = ids;
        this.type = type;
    }

    @Override
    public CacheEntry.CacheKind getCategory(){
        return CacheEntry.CacheKind.AUTHOR;
    }


    public int getIdType() {
        return type;
    }

    public String[] getIds() {
        return ids;
    }

    @Override
    public boolean equals(Object obj) {
        // When both sides hold id arrays, each is sorted in place before the comparison, so ids
        // match regardless of order, but the arrays seen through ids and getIds are reordered by
        // this call. If either array is null, only the base equality applies.
        if(ids != null
            && (obj instanceof AuthorIdTypeItem)
            && ((AuthorIdTypeItem) obj).ids != null) {
            Arrays.sort(this.ids);
            Arrays.sort(((AuthorIdTypeItem)obj).ids);
            return super.equals(obj)
                    && Arrays.equals(this.ids, ((AuthorIdTypeItem) obj).ids)
                    && type == ((AuthorIdTypeItem) obj).type;
        }
        return super.equals(obj);
    }

    @Override
    public String toString() {
        return super.toString()
                + "{"
                + " type:"
                +  type
                + ",ids="
                + Arrays.toString(ids)
                + "}";
    }
}
