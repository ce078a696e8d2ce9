#!/usr/bin/env bash
# Unpacks the copied aars (their classes onto the class path, their res to aapt), then makes R and
# the resource apk with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
target=$1
res=()
unpack() { # aar folder, classes folder
  for aar in "$1"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$2"
    [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  done
}
unpack "$target/aars/test" "$target/test-aar-classes"
res=()
unpack "$target/aars/main" "$target/classes"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  --auto-add-overlay \
  --extra-packages android.support.v7.recyclerview:android.support.constraint:android.support.compat:android.support.coordinatorlayout \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=br.com.dratevan
PROPS
