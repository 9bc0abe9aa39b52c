package com.bravibex.zalrato.core.model.migrations.projectmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.dc4;
import app.core.fc4;
import app.core.j94;
import app.core.p94;

import java.util.Date;

public class ProjectMigrationV27toV28 extends ABaseMigration {

  @Override
  public boolean migrateInternal(j94 realm, fc4 schema) {
    schema.g("UserFormInput").a("compliancyDate", Date.class);

    // 'id' is a plain long next to the uniqueId key.
    dc4 MediaResource = schema.e("MediaResource")
            .a("uniqueId", String.class, p94.PRIMARY_KEY)
            .y("uniqueId", true)
            .a("updateDate", long.class)
            .a("syncDate", long.class)
            .a("deleted", boolean.class)
            .a("id", long.class)
            .a("url", String.class)
            .a("md5", String.class)
            .a("filename", String.class)
            .a("byteSize", long.class)
            .a("mimeType", String.class)
            .a("displayName", String.class)
            .a("resourceType", int.class);

    // The 'resources' step on the FileResource list comes first, then a list with the same name
    // targeting MediaResource. The two share the name, so this order must hold. Nothing here
    // copies the old entries across.
    dc4 ScoringConsumption = schema.g("ScoringConsumption")
            .u("resources");
    ScoringConsumption
            .d("resources", MediaResource);

    return true;
  }

  @Override
  public int from() {
    return 27;
  }

  @Override
  public int to() {
    return 28;
  }
}
