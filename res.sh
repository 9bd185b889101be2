#!/usr/bin/env bash
# Run by the pom: unpacks the AARs that maven-dependency-plugin copied out (their classes go to
# target/classes, or target/test-classes for test-scope ones), then one aapt call makes R.java and
# the resource apk, and Robolectric is told where they are.
set -e
cd "$(dirname "$0")/target"
rm -rf aar generated-sources/r
mkdir -p aar classes test-classes/com/android/tools generated-sources/r
res=(-S ../src/main/res) pkgs=()
for a in aars/all/*.aar; do
  n=$(basename "$a" .aar) out=test-classes
  [ -f "aars/main/$n.aar" ] && out=classes
  unzip -qo "$a" -d "aar/$n"
  [ -f "aar/$n/classes.jar" ] && unzip -qo "aar/$n/classes.jar" -d $out
  [ -n "$(ls -A "aar/$n/res" 2>/dev/null)" ] && res+=(-S "aar/$n/res")
  [ -s "aar/$n/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "aar/$n/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.elbevia.awalaun\n' \
  "$(cd .. && pwd)/src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
