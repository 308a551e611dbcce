#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AAR dependencies, compiles the resources with aapt
# into R.java and resources.ap_, and tells Robolectric where they are.
set -euo pipefail
base=$1 target=$2
framework=/usr/share/android-framework-res/framework-res.apk
libres=()
for aar in "$target"/aars/*/*.aar; do
  [ -e "$aar" ] || continue
  scope=$(basename "$(dirname "$aar")")
  dir="$target/aar-unpacked/$(basename "$aar" .aar)"
  classes="$target/classes"
  [ "$scope" = test ] && classes="$target/test-classes"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" "$classes"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
  fi
  if [ "$scope" != test ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    libres+=(-S "$dir/res")
  fi
done
out="$target/generated-sources/r"
apk="$target/resources.ap_"
manifest="$base/src/main/AndroidManifest.xml"
if [ ! -f "$apk" ] || [ -n "$(find "$base/src/main/res" "$manifest" -newer "$apk" | head -1)" ]; then
  mkdir -p "$out"
  aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" \
    -S "$base/src/main/res" "${libres[@]}" -J "$out" \
    --custom-package com.selberix.jxbyouer \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -F "$apk"
fi
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=com.selberix.jxbyouer
PROPS
