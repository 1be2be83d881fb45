#!/usr/bin/env bash
# Build step (exec-maven-plugin, generate-sources): unpacks the AARs that maven-dependency-plugin copied
# to target/aar, puts each classes.jar beside it as NAME.jar (javac -extdirs, surefire class path),
# runs aapt over the app's and the libraries' resources to make R, and writes Robolectric's test config.
set -euo pipefail
base=$1
target=$2
aars=$target/aar
manifest=$base/src/main/AndroidManifest.xml
framework=/usr/share/android-framework-res/framework-res.apk
# Packages whose R the app's own files import, besides the manifest's package.
app_packages="com.bosch.uDrive.core:com.bosch.uDrive.res:com.bosch.uDrive.resources:com.bosch.uDrive.view:com.bosch.uDrive.nonchargingwarning"
# AARs taken for their classes only: androidx.core's res define attrs (fontStyle, ...) that the support library's do too.
classes_only=" core "

res_args=()
packages=$app_packages
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  fi
  if [ -f "$dir/classes.jar" ]; then cp -u "$dir/classes.jar" "$aars/$name.jar"; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [[ "$classes_only" != *" $name "* ]]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages=$packages:$pkg
  fi
done

mkdir -p "$target/generated-sources/r" "$target/generated-test-resources/config/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/generated-test-resources/config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=com.bosch.uDrive
PROPS
