package app.core;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import java.util.Date;

import io.realm.RealmList;

/**
 * Accessors for a persisted work element, with one realmGet$/realmSet$ pair per field. Both
 * methods of a pair must keep the same type.
 */
public interface WorkElementRealmProxy {
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
    public void realmSet$createdAt(Date value);
    public Date realmGet$createdAt();
    public void realmSet$createdBy(Author value);
    public Author realmGet$createdBy();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedBy(Author value);
    public Author realmGet$updatedBy();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$deleted();
    public void realmSet$expectedMaterials(RealmList<RawMaterial> value);
    public RealmList<RawMaterial> realmGet$expectedMaterials();
    public void realmSet$shape(Shape value);
    public Shape realmGet$shape();
    /**
     * The dimension fields use boxed Float so they can hold null. deleted, isPrefabricated,
     * syncDate and updateDate are primitives and cannot.
     */
    public void realmSet$length(Float value);
    public Float realmGet$length();
    public void realmSet$width(Float value);
    public Float realmGet$width();
    public void realmSet$height(Float value);
    public Float realmGet$height();
    public void realmSet$thickness(Float value);
    public Float realmGet$thickness();
    public void realmSet$recess(Float value);
    public Float realmGet$recess();
    public void realmSet$workforce(Float value);
    public Float realmGet$workforce();
    public void realmSet$surface(Float value);
    public Float realmGet$surface();
    public void realmSet$instructions(String value);
    public String realmGet$instructions();
    public void realmSet$level(Localisation value);
    public Localisation realmGet$level();
    public void realmSet$duration(Float value);
    public Float realmGet$duration();
    public void realmSet$type(WorkElementType value);
    public WorkElementType realmGet$type();
    public void realmSet$date(Date value);
    public Date realmGet$date();
    public void realmSet$isPrefabricated(boolean value);
    public boolean realmGet$isPrefabricated();
    public void realmSet$team(Team value);
    public Team realmGet$team();
    /**
     * syncDate and updateDate are stored as long values, separate from the Date fields createdAt
     * and updatedAt.
     */
    public void realmSet$syncDate(long value);
    public long realmGet$syncDate();
    public void realmSet$updateDate(long value);
    public long realmGet$updateDate();
}
