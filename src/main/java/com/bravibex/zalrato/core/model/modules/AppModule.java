/*
 * Declares a Realm module listing the project records, project configuration and its four settings
 * classes, project groups, image resources, sync info, the user profile classes and subscriptions.
 * A Realm configuration built with this module gets a schema of exactly these classes.
 * ImageResource is also listed in ProjectModule, so a Realm opened with either module has a table
 * for it.
 */
package com.bravibex.zalrato.core.model.modules;

import com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.ProjectGroup;
import com.bravibex.zalrato.core.model.kpi.SyncInfo;
import com.bravibex.zalrato.core.model.project.FormsSettings;
import com.bravibex.zalrato.core.model.project.IssuesSettings;
import com.bravibex.zalrato.core.model.project.ProjectConfiguration;
import com.bravibex.zalrato.core.model.project.SwpSettings;
import com.bravibex.zalrato.core.model.project.TasksSettings;
import com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile;
import com.bravibex.zalrato.core.model.user.SessionUserProfile;
import com.bravibex.zalrato.core.model.user.SubscriptionUserProfile;
import com.bravibex.zalrato.core.model.user.UserProfile;

import io.realm.annotations.RealmModule;

/**
 * Every model class read or written through a Realm using this module must appear here. A class
 * left out is not in that Realm's schema, and Realm refuses operations on it at run time.
 */
@RealmModule(classes = {
    Project.class,
    ProjectConfiguration.class,
    IssuesSettings.class,
    FormsSettings.class,
    TasksSettings.class,
    ProjectGroup.class,
    ImageResource.class,
    SyncInfo.class,
    SwpSettings.class,
    UserProfile.class,
    SessionUserProfile.class,
    SubscriptionUserProfile.class,
    BusinessOrganisationsUserProfile.class,
  Subscription.class
})
public class AppModule {
}
