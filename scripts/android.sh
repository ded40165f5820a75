#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml): unpacks the AARs that maven-dependency-plugin copied
# (their classes into target/classes, test-only ones into target/test-classes), has Debian's aapt
# make R and target/resources.ap_, and tells Robolectric where that resource package is.
set -euo pipefail
t=$PWD/target
rm -rf "$t/aar"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=()
for aar in "$t"/aar-main/*.aar "$t"/aar-test/*.aar; do
    name=$(basename "$aar" .aar) out=$t/classes
    [ "$(dirname "$aar")" = "$t/aar-test" ] && { [ -f "$t/aar-main/$name.aar" ] && continue; out=$t/test-classes; }
    unzip -qo "$aar" -d "$t/aar/$name"
    [ -f "$t/aar/$name/classes.jar" ] && unzip -qo "$t/aar/$name/classes.jar" -d "$out" -x 'META-INF/*'
    [ "$out" = "$t/classes" ] || continue
    [ -d "$t/aar/$name/res" ] && res+=(-S "$t/aar/$name/res")
    [ -s "$t/aar/$name/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$t/aar/$name/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.garrora.block\n' \
    "$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$t/test-classes/com/android/tools/test_config.properties"
