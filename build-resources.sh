#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, then compiles and links all resources with
# Debian's aapt2 into target/aapt/resources.ap_ (the table Robolectric loads) and the libraries'
# R classes. The app's ids are pinned to the values in src/main/java/com/obdato/realdrum/R.java.
set -euo pipefail
framework=$1
out=target/aapt; gen=target/generated-sources/r
rm -rf "$out" "$gen"; mkdir -p "$out/aar" "$gen" target/classes target/test-classes
libs=(); packages=()
for aar in target/aars/*/*.aar; do
  name=$(basename "$aar" .aar); dir=$out/aar/$name
  unzip -qo "$aar" -d "$dir"
  classes=target/classes
  if [[ $aar == target/aars/test/* ]]; then classes=target/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  if [[ $aar == target/aars/test/* ]]; then continue; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    { grep -rl '"android:lStar"' "$dir/res" || true; } | xargs -r sed -i 's/"android:lStar"/"android_lStar" format="float"/'
    aapt2 compile --dir "$dir/res" -o "$dir.zip"
    libs+=(-R "$dir.zip")
  fi
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt2 compile --dir src/main/res -o "$out/app.zip"
awk '/static final class/ { type = $5 } type != "styleable" && /static final int / {
  gsub(/;/, ""); printf "com.obdato.realdrum:%s/%s = 0x%08x\n", type, $5, $7 }' \
  src/main/java/com/obdato/realdrum/R.java > "$out/ids.txt"
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay "${libs[@]}" \
  -R "$out/app.zip" -A src/main/assets --stable-ids "$out/ids.txt" -o "$out/resources.ap_" \
  --java "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm "$gen/com/obdato/realdrum/R.java"
