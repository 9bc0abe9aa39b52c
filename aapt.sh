#!/usr/bin/env bash
# Android part of the Maven build (run by maven-antrun-plugin in generate-sources):
#  1. unpack every AAR that maven-dependency-plugin listed in $AAR_LIST into $AARS/<name>/ and rewrite
#     its res/ into what aapt v1 accepts (fix-aar-res.pl);
#  2. put the AARs' classes.jar (and libs/*.jar) into $CLASSES (target/classes), so javac, kotlinc and
#     surefire see them; target/classes is emptied and refilled whenever the AAR list or the set of
#     source files in $SRC changes (no stale library classes, no stale classes of held-out files);
#  3. the app's manifest merged with every AAR's (AGP's manifest-merger) -> $OUT/AndroidManifest.xml;
#     aapt (v1) against API 29's framework-res.apk: app res/ first (it wins), then each AAR's res/ ->
#     $GEN/**/R.java for the app package and every AAR package (--extra-packages), $OUT/resources.ap_;
#  4. Robolectric's com/android/tools/test_config.properties (binary resources mode) in $TEST_CLASSES.
set -euo pipefail
: "${APP_MANIFEST:?}" "${APP_RES:?}" "${APP_PACKAGE:?}" "${AAR_LIST:?}" "${AARS:?}" "${FRAMEWORK_RES:?}"
: "${SRC:?}" "${OUT:?}" "${GEN:?}" "${CLASSES:?}" "${TEST_CLASSES:?}" "${MERGER_CLASSPATH:?}"
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$OUT" "$AARS" "$SRC" "$TEST_CLASSES/com/android/tools"
extract() { # zip dest  (unzip if there, else the JDK's jar)
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# names of the framework's attrs that aapt can resolve (fix-aar-res.pl drops or renames the others)
fw_attrs="$OUT/framework-attrs.txt"
[ -s "$fw_attrs" ] || aapt dump resources "$FRAMEWORK_RES" 2>/dev/null \
  | awk '/^ +spec resource 0x[0-9a-f]+ android:attr\// {sub(/^android:attr\//,"",$4); sub(/:$/,"",$4); print $4}' \
  | sort -u > "$fw_attrs"

# 1. unpack (again when the .aar or fix-aar-res.pl is newer), drop what is no longer a dependency
aars=$(tr ':' ' ' < "$AAR_LIST")
keep=" "
for f in $aars; do
  d="$AARS/$(basename "$f" .aar)"; keep="$keep$(basename "$d") "
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ] || [ "$here/fix-aar-res.pl" -nt "$d/.unpacked" ]; then
    rm -rf "$d" && mkdir -p "$d" && extract "$f" "$d"
    if [ -d "$d/res" ]; then perl "$here/fix-aar-res.pl" "$d/res" "$fw_attrs"; fi
    touch "$d/.unpacked"
  fi
done
for d in "$AARS"/*/; do
  [ -d "$d" ] || continue
  case "$keep" in *" $(basename "$d") "*) ;; *) rm -rf "$d";; esac
done

# 2. AAR classes into target/classes
(cd "$SRC" && find . -type f | sort) > "$OUT/sources.new"
if ! cmp -s "$AAR_LIST" "$OUT/aars.stamp" || ! cmp -s "$OUT/sources.new" "$OUT/sources.txt"; then
  rm -rf "$CLASSES" && mkdir -p "$CLASSES"
  for f in $aars; do
    d="$AARS/$(basename "$f" .aar)"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then extract "$j" "$CLASSES"; fi
    done
  done
  rm -rf "$CLASSES/module-info.class" "$CLASSES/META-INF/versions"
  cmp -s "$AAR_LIST" "$OUT/aars.stamp" || cp "$AAR_LIST" "$OUT/aars.stamp"
  mv "$OUT/sources.new" "$OUT/sources.txt"
fi

# 3. manifest merger and aapt, when the manifest, the app's res/ or assets/, the AAR list or these scripts changed
changed=$(find "$APP_MANIFEST" "$APP_RES" ${APP_ASSETS:+"$APP_ASSETS"} "$OUT/aars.stamp" "$here"/aapt.sh "$here"/fix-aar-res.pl \
          -newer "$OUT/resources.ap_" 2>/dev/null | head -1 || true)
if [ -f "$OUT/resources.ap_" ] && [ -d "$GEN" ] && [ -z "$changed" ]; then
  echo "aapt: up to date"
else
  libs=""
  for f in $aars; do
    m="$AARS/$(basename "$f" .aar)/AndroidManifest.xml"
    if [ -f "$m" ]; then libs="$libs${libs:+:}$m"; fi
  done
  "${JAVA:-java}" -cp "$MERGER_CLASSPATH" com.android.manifmerger.Merger --main "$APP_MANIFEST" ${libs:+--libs "$libs"} \
    --placeholder "applicationId=$APP_PACKAGE" --remove-tools-declarations --out "$OUT/AndroidManifest.xml"
  # aapt v1 gets a copy without the android: attributes that API 29 does not know (named AndroidManifest.xml)
  mkdir -p "$OUT/for-aapt"
  perl -e 'open my $f, "<", shift or die; my %k = map { chomp; ($_ => 1) } <$f>; local $/; my $s = <STDIN>;
           $s =~ s{\s+android:([A-Za-z0-9_]+)="[^"]*"}{$k{$1} ? $& : ""}ge; print $s' "$fw_attrs" \
    < "$OUT/AndroidManifest.xml" > "$OUT/for-aapt/AndroidManifest.xml"
  res_args=(-S "$APP_RES")          # the first -S wins over the later ones (the libraries)
  asset_args=()
  if [ -d "${APP_ASSETS:-/nonexistent}" ]; then asset_args+=(-A "$APP_ASSETS"); fi
  pkgs=()
  for f in $aars; do
    d="$AARS/$(basename "$f" .aar)"
    if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
    if [ -d "$d/assets" ]; then asset_args+=(-A "$d/assets"); fi
    # an AAR with a non-empty R.txt has code that reads its own R class
    if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
      p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then pkgs+=("$p"); fi
    fi
  done
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  rm -rf "$GEN" && mkdir -p "$GEN"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$OUT/for-aapt/AndroidManifest.xml" -I "$FRAMEWORK_RES" "${res_args[@]}" "${asset_args[@]}" \
    ${extra:+--extra-packages "$extra"} -J "$GEN" -F "$OUT/resources.ap_"
  echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs; R.java for $APP_PACKAGE and ${#pkgs[@]} library packages"
fi

# 4. Robolectric (binary resources): the keys DefaultManifestFactory of 4.18.1 reads
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
