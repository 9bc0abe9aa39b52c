/*
 * Static helpers for Realm model objects: collecting ids from collections, normalising names,
 * finding or building a three-level trade, company and example hierarchy of library items, and
 * filling new objects with default values. findLibraryItem runs all three names through
 * normalizeName before any lookup or creation, so names are matched and stored in that normalised
 * form. The init overloads are reached through init(Object) or init(Object, boolean), which check
 * the object's interfaces at run time and call each matching private overload.
 */
package com.bravibex.zalrato.core.model;

import app.core.LibraryItemService;
import app.core.LogUtil;
import app.core.RealmStore;
import app.core.WordUtils;

import java.util.Collection;
import java.util.UUID;

public class RealmUtils {

    /**
     * Copies the id of each item into an array the size of the collection, in iteration order; an
     * empty collection yields an empty array.
     */
    public static Long[] allIds(Collection<? extends IUniqueRealmObject> items) {
        Long[] rv = new Long[items.size()];
        int i = 0;
        for (IUniqueRealmObject obj : items) {
            rv[i] = obj.getId();
            i++;
        }
        return rv;
    }

    /**
     * Same walk as allIds, collecting unique ids instead.
     */
    public static String[] allUniqueIds(Collection<? extends IUniqueRealmObject> items) {
        String[] rv = new String[items.size()];
        int i = 0;
        for (IUniqueRealmObject obj : items) {
            rv[i] = obj.getUniqueId();
            i++;
        }
        return rv;
    }

    /**
     * Looks up the library item for the given trade, company and example names, creating the
     * missing levels of the trade > company > example hierarchy when create is set
     */
    public static LibraryItem findLibraryItem(RealmStore realm, String tradeName, String companyName, String exampleName, String origin, boolean log, boolean create, boolean hidden) {
        String trade = normalizeName(tradeName);
        String company = normalizeName(companyName);
        String example = normalizeName(exampleName);
        // Without a trade name nothing is looked up or created, so a null trade gives null
        // whatever the flags.
        if (trade == null) {
            return null;
        } else if (!create) {
            if (example != null && company != null) {
                LibraryItem exampleModel = realm.where(LibraryItem.class)
                        .equalTo("type", LibraryItemService.LibraryItemType.EXAMPLE.getCode())
                        .equalTo("name", example)
                        .equalTo("parent.name", company)
                        .equalTo("parent.parent.name", trade).findFirst();
                if (exampleModel != null) {
                    return exampleModel;
                }
            } else if (company != null) {
                LibraryItem menu = realm.where(LibraryItem.class)
                        .equalTo("type", LibraryItemService.LibraryItemType.COMPANY.getCode())
                        .equalTo("name", company)
                        .equalTo("parent.name", trade).findFirst();
                if (menu != null) {
                    return menu;
                }
            }
        }

        // A trade is a root item: it has no parent and carries the normalised trade name.
        LibraryItem tradeModel = realm.where(LibraryItem.class).isNull("parent").equalTo("name", trade).findFirst();
        if (tradeModel == null && create) {
            tradeModel = realm.createUniqueObject(LibraryItem.class);
            tradeModel.setName(trade);
            tradeModel.setSyncDate(System.currentTimeMillis());
            tradeModel.setOldName(null);
            tradeModel.setcOrigin(origin);
            tradeModel.setType(LibraryItemService.LibraryItemType.TRADE.getCode());
            tradeModel.setHidden(hidden);
            if (log) {
                LogUtil.warn2("LibraryItem", "Added trade {o=" + origin + ";h=" + hidden + "} [" + tradeName + "] as " + trade);
            }
        }

        if (tradeModel != null) {
            // When creating without logging, found and new items alike get origin, sync date and
            // hidden refreshed. When logging, only items created here receive these values, and
            // existing ones keep theirs.
            if (create && !log) {
                tradeModel.setcOrigin(origin);
                tradeModel.setSyncDate(System.currentTimeMillis());
                tradeModel.setHidden(hidden);
            }
            // The deepest non-null name decides the result. For example, ("Plumbing", null,
            // "Valve") returns the trade item, and the example name is ignored.
            if (company == null) {
                return tradeModel;
            }

            // Companies are searched in this trade's own children list, so a company with the same
            // name under another trade is not matched.
            LibraryItem menuModel = tradeModel.getChildren().where().equalTo("name", company).findFirst();
            if (menuModel == null && create) {
                menuModel = realm.createUniqueObject(LibraryItem.class);
                menuModel.setName(company);
                menuModel.setSyncDate(System.currentTimeMillis());
                menuModel.setOldName(null);
                menuModel.setcOrigin(origin);
                menuModel.setType(LibraryItemService.LibraryItemType.COMPANY.getCode());
                menuModel.setHidden(hidden);
                // The link is set both ways: the walk reads children lists, while the fast path
                // above filters on parent.name.
                menuModel.setParent(tradeModel);
                tradeModel.getChildren().add(menuModel);
                if (log) {
                    LogUtil.warn2("LibraryItem", "Added company {o=" + origin + ";h=" + hidden + "} [" + companyName + "] as " + company + ">" + trade);
                }
            }

            if (menuModel != null) {
                if (create && !log) {
                    menuModel.setcOrigin(origin);
                    menuModel.setSyncDate(System.currentTimeMillis());
                    menuModel.setHidden(hidden);
                }
                if (example == null) {
                    return menuModel;
                }

                LibraryItem exampleModel = menuModel.getChildren().where().equalTo("name", example).findFirst();
                if (exampleModel == null && create) {
                    exampleModel = realm.createUniqueObject(LibraryItem.class);
                    exampleModel.setName(example);
                    exampleModel.setSyncDate(System.currentTimeMillis());
                    exampleModel.setOldName(null);
                    exampleModel.setcOrigin(origin);
                    exampleModel.setType(LibraryItemService.LibraryItemType.EXAMPLE.getCode());
                    exampleModel.setHidden(hidden);
                    exampleModel.setParent(menuModel);
                    menuModel.getChildren().add(exampleModel);
                    if (log) {
                        LogUtil.warn2("LibraryItem", "Added example {o=" + origin + ";h=" + hidden + "} [" + exampleName + "] as " + example + ">" + company + ">" + trade);
                    }
                } else if (exampleModel != null) {
                    if (create && !log) {
                        exampleModel.setcOrigin(origin);
                        exampleModel.setSyncDate(System.currentTimeMillis());
                        exampleModel.setHidden(hidden);
                    }
                }

                // Only possible when create is false and the company has no such example.
                if (exampleModel == null) {
                    LogUtil.error2("LibraryItem", "LibraryItem (example) {o=" + origin + ";h=" + hidden + "} not found for item " + exampleName + ">" + companyName + ">" + tradeName);
                }
                return exampleModel;
            } else {
                LogUtil.error2("LibraryItem", "LibraryItem (company) {o=" + origin + ";h=" + hidden + "} not found for item " + exampleName + ">" + companyName + ">" + tradeName);
            }
        } else {
            LogUtil.error2("LibraryItem", "LibraryItem (trade) {o=" + origin + ";h=" + hidden + "} not found for item " + exampleName + ">" + companyName + ">" + tradeName);
        }
        return null;
    }

    /**
     * Initialises the provided synced object by setting all the default values ready to be synced by the app
     *
     * @param model the synced object
     */
    private static void init(ISyncedObject model, boolean includeUniqueId) {
        // When includeUniqueId is false, the unique id is left untouched, so a caller can keep one
        // it already set.
        model.setId(-1);
        if (includeUniqueId) {
            model.setUniqueId(UUID.randomUUID().toString());
        }
        model.setUpdateDate(System.currentTimeMillis());
        model.setDeleted(false);
        // a sync date of 0 indicates the entity has not previously been synced
        model.setSyncDate(0);
    }

    /**
     * Null stays null. Otherwise the name is trimmed before WordUtils.capitalize runs, so "  pipes
     * " and "pipes" normalise to the same name.
     */
    public static String normalizeName(String name) {
        if (name == null) {
            return null;
        }
        return WordUtils.capitalize(name.trim());
    }

    /**
     * Initialises the provided model object by setting all the default values ready to be synced by the app
     *
     * @param model the model object
     */
    private static void init(IUniqueRealmObject model, boolean includeUniqueId) {
        model.setId(-1);
        if (includeUniqueId) {
            model.setUniqueId(UUID.randomUUID().toString());
        }
    }

    /**
     * Initialises the provided indexed model object by setting all the default values ready to be synced by the app
     *
     * @param model the model object
     */
    private static void init(IIndexedObject model) {
        model.setIndex(-1);
    }

    private static void init(IPositionableEntity entity) {
        entity.setPositionX(-1);
        entity.setPositionY(-1);
    }

    /**
     * Always generates a fresh unique id.
     */
    public static void init(Object model) {
        init(model, true);
    }

    /**
     * The synced and unique branches exclude each other and the synced one is checked first, so an
     * object of both kinds only gets the synced defaults, which set the id and unique id too. The
     * index and position checks are independent and can apply on top. An object matching none of
     * the interfaces is left unchanged.
     */
    public static void init(Object model, boolean includeUniqueId) {
        if (model instanceof ISyncedObject) {
            init((ISyncedObject) model, includeUniqueId);
        } else if (model instanceof IUniqueRealmObject) {
            init((IUniqueRealmObject) model, includeUniqueId);
        }
        if (model instanceof IIndexedObject) {
            init((IIndexedObject) model);
        }
        if (model instanceof IPositionableEntity) {
            init((IPositionableEntity) model);
        }
    }

    /**
     * Not instantiable; every member is static.
     */
    private RealmUtils() {
    }
}
